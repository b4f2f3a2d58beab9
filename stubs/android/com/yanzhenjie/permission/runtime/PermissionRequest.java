// Stand-in for AndPermission 2.x (com.yanzhenjie:permission, not served on Maven Central): one
// runtime permission request. start() reports at once when all are granted; otherwise the
// invisible BridgeActivity asks the platform (ActivityCompat.requestPermissions) and, on its
// result, onGranted gets all the permissions or onDenied gets the ones still denied.
package com.yanzhenjie.permission.runtime;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    private final Context context;
    private final String[] permissions;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    public PermissionRequest(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        if (AndPermission.hasPermissions(context, permissions)) {
            deliver();
        } else {
            BridgeActivity.request(context, permissions, this::deliver);
        }
    }

    /** Reports the current grant state to the actions. */
    private void deliver() {
        List<String> stillDenied = new ArrayList<>();
        for (String permission : permissions) {
            if (!AndPermission.hasPermissions(context, permission)) {
                stillDenied.add(permission);
            }
        }
        if (stillDenied.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
            }
        } else if (denied != null) {
            denied.onAction(stillDenied);
        }
    }
}
