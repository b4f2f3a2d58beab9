// Stand-in for AndPermission 2.x (com.yanzhenjie:permission, not served on Maven Central): runtime
// permission names and their readable (group) names for explaining dialogs.
package com.yanzhenjie.permission.runtime;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Permission {

    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;

    private Permission() {
    }

    /** The readable names of the permissions' groups, each once, in order (e.g. 位置 for both location permissions). */
    public static List<String> transformText(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = groupName(permission);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static String groupName(String permission) {
        switch (permission) {
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_PHONE_STATE:
                return "电话";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return "位置";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            default:
                return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
