/*
 * Colours an activity's status and navigation bars and picks window flags by API level. The short
 * overload only acts on API 23 and up, and it always asks the long overload for non-transparent
 * bars. The long overload clears the translucent flags and passes the bar choices, plus whether
 * the status colour is zero, to b.a. It then enables system bar background drawing and applies
 * both colours.
 */
package com.yalantis.ucrop.b;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class a {

    public static void a(AppCompatActivity activity, int color, int navColor, boolean black) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            a(activity, false, false, color,navColor,black);
        }
    }

    public static void a(AppCompatActivity activity, boolean transparentBar, boolean transparentNavBar, int color, int navColor, boolean black) {
        // Any failure from the window calls is printed and swallowed, so callers never see an
        // exception.
        try {
            Window window = activity.getWindow();
            // On KitKat only the translucent status flag is set, and both colour arguments are
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (transparentBar && transparentNavBar) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    // The fourth argument is true only when the requested status colour is 0.
                    b.a(activity, true, true,color == 0,black);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (!transparentBar && !transparentNavBar) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    b.a(activity, false, false, color == 0,black);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (transparentBar) {
                    return;
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION );
                    b.a(activity, false, true, color == 0,black);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
                // These colours only take effect because the translucent flags were cleared and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added above.
                window.setStatusBarColor(color);
                window.setNavigationBarColor(navColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
