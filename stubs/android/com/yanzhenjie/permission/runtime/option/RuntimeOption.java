// Stand-in for AndPermission 2.x (com.yanzhenjie:permission, not served on Maven Central): the
// runtime permission choices: a request for permissions, or the app's settings screen.
package com.yanzhenjie.permission.runtime.option;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

public class RuntimeOption {

    private final Context context;
    private final Fragment fragment;

    public RuntimeOption(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(context, permissions);
    }

    public SettingRequest setting() {
        return new SettingRequest(context, fragment);
    }
}
