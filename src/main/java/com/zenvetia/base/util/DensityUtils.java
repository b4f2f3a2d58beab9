package com.zenvetia.base.util;

import android.content.res.Resources;

/**
 * Conversion from dp to pixels at the screen's density.
 */
public class DensityUtils {

    public static float dpToPx(int dp) {
        return dpFloatToPx(dp);
    }

    public static float dpFloatToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
