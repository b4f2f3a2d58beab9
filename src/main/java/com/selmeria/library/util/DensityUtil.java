package com.selmeria.library.util;

import android.content.Context;

/**
 * Conversion from dp to pixels on the device's screen.
 */
public class DensityUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
