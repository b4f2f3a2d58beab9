// Stand-in for Umeng common SDK (com.umeng.umsdk:common 9.x, not served on Maven Central):
// com.umeng.commonsdk.UMConfigure. A no-op: nothing is set up or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
