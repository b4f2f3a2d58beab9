/*
 * Hands out g objects for an activity or fragment by attaching one headless fragment per tag: a
 * RequestManagerFragment to a platform FragmentManager, or an s to an androidx j manager. The tag
 * is g's class name plus the identity hash of the activity or fragment, or plus the dialog
 * fragment's class name. Lookup tries findFragmentByTag first, then a pending map keyed by
 * manager. The map covers the time between an asynchronous add commit and its execution, so
 * repeated calls in that window reuse one fragment instead of adding duplicates. A message posted
 * to the main-thread handler later drops the map entry.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * @Description: 页面管理类
 */
class p implements Handler.Callback {

    /**
     * Tag prefix; for example, two live activities get different tags because their identity
     * hashes are appended.
     */
    private String classTag = g.class.getName();
    /**
     * Holds a fragment from its add commit until the what-1 message removes it; keys are the
     * platform managers.
     */
    private final Map<FragmentManager, RequestManagerFragment> requestFragments = new HashMap<>();
    /**
     * The same kind of holding map for androidx j managers, cleared by what-2 messages.
     */
    private final Map<androidx.fragment.app.j, s> supportFragments = new HashMap<>();

    private Handler handler;

    private p() {
        // Passes this as the callback, so the removal messages are handled by handleMessage on the
        // main thread.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    static p a() {
        return InstanceHolder.instance;
    }

    /**
     * A FragmentActivity goes through its androidx manager from n(); any other activity goes
     * through getFragmentManager(). The tag is per activity instance.
     */
    public g a(Activity activity) {
        checkNotNull(activity, "activity is null");
        String fragmentTag = classTag + System.identityHashCode(activity);
        if (activity instanceof FragmentActivity) {
            return getSupportRequestManagerFragment(((FragmentActivity) activity).n(), fragmentTag).a(activity);
        } else {
            return getRequestManagerFragment(activity.getFragmentManager(), fragmentTag).a(activity);
        }
    }

    public g a(Fragment fragment, boolean isDialog) {
        checkNotNull(fragment, "fragment is null");
        // Throws NullPointerException with the given message if h_() is null, or, for a b
        // fragment, if g() is null.
        checkNotNull(fragment.h_(), "fragment.getActivity() is null");
        if (fragment instanceof androidx.fragment.app.b) {
            checkNotNull(((androidx.fragment.app.b) fragment).g(), "fragment.getDialog() is null");
        }
        String fragmentTag = classTag;
        // For dialogs the tag uses the class name, so two instances of the same dialog class on
        // one manager share one s. Otherwise the identity hash makes the tag unique per instance.
        if (isDialog) {
            fragmentTag += fragment.getClass().getName();
        } else {
            fragmentTag += System.identityHashCode(fragment);
        }
        return getSupportRequestManagerFragment(fragment.B(), fragmentTag).a(fragment);
    }

    private RequestManagerFragment getRequestManagerFragment(FragmentManager fm, String tag) {
        return findRequestManagerFragment(fm, tag, false);
    }

    /**
     * Looks up by tag, then in the pending map, and creates a fragment only when both miss and
     * isCommit is false. With isCommit true it never creates; it removes whatever fragment it
     * found and returns null.
     */
    private RequestManagerFragment findRequestManagerFragment(FragmentManager fm, String tag, boolean isCommit) {
        RequestManagerFragment requestManagerFragment = (RequestManagerFragment) fm.findFragmentByTag(tag);
        if (requestManagerFragment == null) {
            requestManagerFragment = requestFragments.get(fm);
            if (requestManagerFragment == null) {
                if (isCommit) {
                    return null;
                } else {
                    requestManagerFragment = new RequestManagerFragment();
                    requestFragments.put(fm, requestManagerFragment);
                    // commitAllowingStateLoss runs later and is allowed even after state is saved;
                    // until it runs, findFragmentByTag misses the fragment and the map supplies
                    // it.
                    fm.beginTransaction().add(requestManagerFragment, tag).commitAllowingStateLoss();
                    // Queues removal of the map entry on the main thread; the entry only has to
                    // bridge until the transaction has run.
                    handler.obtainMessage(1, fm).sendToTarget();
                }
            }
        }
        if (isCommit) {
            fm.beginTransaction().remove(requestManagerFragment).commitAllowingStateLoss();
            return null;
        } else {
            return requestManagerFragment;
        }
    }

    private s getSupportRequestManagerFragment(androidx.fragment.app.j fm, String tag) {
        return findSupportRequestManagerFragment(fm, tag, false);
    }

    /**
     * Same lookup as findRequestManagerFragment, for the androidx j manager and s fragments; its
     * messages use what 2 instead of 1.
     */
    private s findSupportRequestManagerFragment(androidx.fragment.app.j fm, String tag, boolean isCommit) {
        s supportRequestManagerFragment = (s) fm.a(tag);
        if (supportRequestManagerFragment == null) {
            supportRequestManagerFragment = supportFragments.get(fm);
            if (supportRequestManagerFragment == null) {
                if (isCommit) {
                    return null;
                } else {
                    supportRequestManagerFragment = new s();
                    supportFragments.put(fm, supportRequestManagerFragment);
                    fm.a().a(supportRequestManagerFragment, tag).c();
                    handler.obtainMessage(2, fm).sendToTarget();
                }
            }
        }
        if (isCommit) {
            fm.a().a(supportRequestManagerFragment).c();
            return null;
        } else {
            return supportRequestManagerFragment;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // what 1 clears the platform map and what 2 clears the androidx map; any other code
        // returns false, marking the message as unhandled.
        boolean handled = true;
        Object removed = null;
        switch (msg.what) {
            case 1:
                removed = msg.obj;
                requestFragments.remove(removed);
                break;
            case 2:
                removed = msg.obj;
                supportFragments.remove(removed);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    private static <T> void checkNotNull(T arg, String message) {
        // Throws NullPointerException carrying the message when arg is null.
        Objects.requireNonNull(arg, message);
    }

    private static class InstanceHolder {
        private static final p instance = new p();
    }
}
