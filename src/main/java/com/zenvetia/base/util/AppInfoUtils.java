package com.zenvetia.base.util;

import android.content.Context;

/**
 * Facts about the installed app.
 */
public class AppInfoUtils {

    public static String getVersionName(Context context) {
        return AppVersionUtils.getVersionName(context);
    }
}
