package com.obdanor.customerservice.util;

import android.content.Context;
import android.os.Build;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeUtils {

    /**
     * To set Badge Count; a negative count or a null context clears the badge
     *
     * @param context    : Current application context
     * @param badgeCount : badge number
     */
    public static void setBadgeCount(Context context, int badgeCount) {
        // A negative count or a null context takes the clear path instead.
        if (badgeCount < 0 || context == null) {
            clearBadge(context);
            return;
        }
        com.orhanobut.logger.Logger.d("MyBadgeUtil :" + Build.BRAND + "---" + badgeCount);
        // Zero is passed to applyCount; only negative counts go through clearBadge.
        ShortcutBadger.applyCount(context, badgeCount);
    }

    /**
     * To clear badge notification.
     */
    private static void clearBadge(Context context) {
        ShortcutBadger.removeCount(context);
    }
}
