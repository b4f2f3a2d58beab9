// Stand-in for AndPermission 2.x (com.yanzhenjie:permission, not served on Maven Central): the
// invisible activity that asks the platform for runtime permissions and reports back when the
// answer arrives. The manifest must declare it (e.g. with a translucent, no-title theme).
package com.yanzhenjie.permission.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

public class BridgeActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_ID = "id";
    private static final Map<Integer, Runnable> WAITING = new HashMap<>();
    private static int nextId;

    /** Starts the bridge for the permissions; onResult runs on the main thread when they are answered. */
    public static void request(Context context, String[] permissions, Runnable onResult) {
        int id = ++nextId;
        WAITING.put(id, onResult);
        Intent intent = new Intent(context, BridgeActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_ID, id);
        if (AndPermission.activityOf(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            ActivityCompat.requestPermissions(this, permissions == null ? new String[0] : permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable onResult = WAITING.remove(getIntent().getIntExtra(EXTRA_ID, 0));
        finish();
        if (onResult != null) {
            onResult.run();
        }
    }
}
