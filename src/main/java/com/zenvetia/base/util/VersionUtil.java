package com.zenvetia.base.util;

import android.content.Context;

/**
 * The installed app's version name and code.
 */
public class VersionUtil {

    public static String versionName(Context context) {
        return AppVersionUtils.getVersionName(context);
    }

    public static int versionCode(Context context) {
        return AppVersionUtils.getVersionCode(context);
    }
}
