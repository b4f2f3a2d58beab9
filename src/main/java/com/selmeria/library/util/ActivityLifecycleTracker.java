/*
 * Logs each activity as it is created and destroyed and mirrors it into the shared ActivityStack,
 * adding it on create and removing it on destroy. A static counter goes up on each resume and down
 * on each pause.
 */
package com.selmeria.library.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.applog.core.LogPrinter;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared by every activity. Between callbacks it equals the number of activities that have
     * resumed and not yet paused.
     */
    private static int resumedCount = 0;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogPrinter.print(activity.getClass().getName() + " Created");
        // An earlier entry of the same class is finished here, but it leaves the stack only when
        // its own destroy callback arrives.
        ActivityStack.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogPrinter.print(activity.getClass().getSimpleName() + " Destroyed");
        // Only this removal drops entries that addActivity or the finish methods have closed, so
        // the stack does not keep destroyed activities.
        ActivityStack.getInstance().removeActivity(activity);
    }

}
