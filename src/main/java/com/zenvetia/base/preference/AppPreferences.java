package com.zenvetia.base.preference;

import android.app.Application;

/**
 * The app's settings, kept in the default preferences file. {@link #init} must run (in the
 * Application's onCreate) before the first {@link #getInstance}.
 */
public class AppPreferences extends BasePreferences {

    private static volatile AppPreferences instance;

    /**
     * Binds the store to the application; an instance made for an earlier one is dropped.
     */
    public static synchronized void init(Application app) {
        application = app;
        instance = null;
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getPrefsName() {
        return "";
    }
}
