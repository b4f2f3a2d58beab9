/*
 * A single observer that, once given an Application, watches one system setting and tells
 * registered o listeners when it changes. The key ("force_fsg_nav_bar" or "navigationbar_is_min")
 * and its table (Global or System) are chosen by the l checks and the API level. The same choice
 * is made again in onChange to read the new value. Callbacks run on the main thread, and each
 * listener gets true unless the setting reads 1.
 */
package com.gyf.immersionbar;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

final class j extends ContentObserver {

    private Application application;
    /**
     * Guards registration so it happens at most once; later a(Application) calls still replace the
     * application field but do not register again.
     */
    private Boolean registered = false;
    /**
     * Null until the first b(o) call; onChange does nothing while this is null or empty.
     */
    private ArrayList<o> listeners;

    private j() {
        // The main-looper handler makes onChange run on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    /**
     * Holder idiom: the instance is built on first access, and class initialization makes that
     * thread-safe.
     */
    static j a() {
        return InstanceHolder.instance;
    }

    void a(Application application) {
        this.application = application;
        // Below API 17 nothing is registered, so onChange never fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (this.application != null && this.application.getContentResolver() != null && !registered) {
                Uri uri = null;
                // If neither l check matches, uri stays null and registered stays false, so a
                // later call can try again.
                if (l.a()) {
                    uri = Settings.Global.getUriFor("force_fsg_nav_bar");
                } else if (l.d()) {
                    // Uses the System table when l.h() is true or the API is below 21, and the
                    // Global table otherwise.
                    if (l.h() || Build.VERSION.SDK_INT < 21) {
                        uri = Settings.System.getUriFor("navigationbar_is_min");
                    } else {
                        uri = Settings.Global.getUriFor("navigationbar_is_min");
                    }
                }
                if (uri != null) {
                    // Passing true for notifyForDescendants also reports changes to URIs under
                    // this one.
                    this.application.getContentResolver().registerContentObserver(uri, true, this);
                    registered = true;
                }
            }
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (application != null && application.getContentResolver() != null && listeners != null && !listeners.isEmpty()) {
                // This selection must stay in step with the registration above; a missing setting
                // reads as 0.
                int isShowNavBar = 0;
                if (l.a()) {
                    isShowNavBar = Settings.Global.getInt(application.getContentResolver(), "force_fsg_nav_bar", 0);
                } else if (l.d()) {
                    if (l.h() || Build.VERSION.SDK_INT < 21) {
                        isShowNavBar = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                    } else {
                        isShowNavBar = Settings.Global.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                    }
                }
                for (o listener : listeners) {
                    // A value of 1 sends false, and any other value, such as 0 or 2, sends true;
                    // listeners are called in the order they were added.
                    listener.a(isShowNavBar != 1);
                }
            }
        }
    }

    /**
     * Adds a listener once; the list is created with the first one. A null listener is ignored.
     */
    void b(o listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void a(o listener) {
        // Removing a listener that was never added does nothing, and the list stays in place even
        // when it becomes empty.
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    private static class InstanceHolder {
        private static final j instance = new j();
    }
}
