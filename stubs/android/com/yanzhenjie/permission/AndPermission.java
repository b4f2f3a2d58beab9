// Stand-in for AndPermission 2.x (com.yanzhenjie:permission, not served on Maven Central):
// com.yanzhenjie.permission.AndPermission. Runtime permissions go through the platform's request:
// with(...).runtime().permission(...).onGranted(...).onDenied(...).start() asks through the
// invisible bridge.BridgeActivity (it must be declared in the manifest) and reports to the actions;
// runtime().setting().start(code) opens the app's settings screen.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.option.Option;

import java.util.Arrays;
import java.util.List;

public class AndPermission {

    private AndPermission() {
    }

    public static Option with(Context context) {
        return new Option(context, null);
    }

    public static Option with(Fragment fragment) {
        return new Option(fragment.getContext(), fragment);
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Fragment fragment, String... permissions) {
        return hasPermissions(fragment.requireContext(), permissions);
    }

    /**
     * True when one of the permissions is denied and the platform would no longer ask for it (the
     * user chose "don't ask again"); needs an activity behind the context.
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> permissions) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAlwaysDeniedPermission(Context context, String... permissions) {
        return hasAlwaysDeniedPermission(context, Arrays.asList(permissions));
    }

    public static boolean hasAlwaysDeniedPermission(Fragment fragment, List<String> permissions) {
        return hasAlwaysDeniedPermission(fragment.getActivity(), permissions);
    }

    public static boolean hasAlwaysDeniedPermission(Fragment fragment, String... permissions) {
        return hasAlwaysDeniedPermission(fragment.getActivity(), Arrays.asList(permissions));
    }

    /** The activity a context is or wraps, or null. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
