// Stand-in for AndPermission 2.x (com.yanzhenjie:permission, not served on Maven Central): opens
// the app's details screen in the system settings, where the user can grant permissions.
package com.yanzhenjie.permission.runtime.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.AndPermission;

public class SettingRequest {

    private final Context context;
    private final Fragment fragment;

    public SettingRequest(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /** The result comes back to onActivityResult with requestCode, when started from an activity or fragment. */
    public void start(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        Activity activity = AndPermission.activityOf(context);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
