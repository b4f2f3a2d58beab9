package com.selmeria.library.util;

import android.content.Context;

/**
 * Size of the device's screen.
 */
public class ScreenUtil {

    /**
     * Width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
