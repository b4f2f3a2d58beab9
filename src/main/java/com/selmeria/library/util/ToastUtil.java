/*
 * Shows toasts through one static Toast, so each new message cancels the one before it. The
 * centred and plain variants differ only in gravity. showView builds a separate toast with a
 * custom view and does not store it, so cancelToast cannot reach it.
 */
package com.selmeria.library.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * 全局toast工具类
 */
public class ToastUtil {

    /**
     * Toast
     */
    private static Toast toast;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean enabled = true;
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * 显示长时间Toast提示信息
     */
    public static void showLongToast(Context context, CharSequence msg) {
        showCentered(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * 显示短时间Toast提示信息
     */
    public static void showShortToast(final Context context, final CharSequence msg) {
        showCentered(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 居中显示Toast提示信息
     */
    private static void showCentered(final Context context, CharSequence msg, int duration) {
        // A null or empty message shows nothing and leaves the current toast on screen.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Cancels the previous toast first so a new message replaces it instead of waiting in a
        // queue behind it.
        cancelToast();
        toast = Toast.makeText(context, msg, duration);
        // With zero offsets the toast sits exactly in the centre of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }


    /**
     * 显示默认布局的短时间Toast提示信息
     */
    public static void showShortPlain(Context context, CharSequence msg) {

        showPlain(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示默认布局的长时间Toast提示信息
     */
    public static void showLongPlain(Context context, CharSequence msg) {

        showPlain(context, msg, Toast.LENGTH_LONG);
    }


    /**
     * Same as showCentered but keeps the system's default position.
     */
    private static void showPlain(Context context, CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        cancelToast();
        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }



    /**
     * 显示自定义View的Toast
     */
    public static void showView(Context context, View view, int gravity) {
        showViewAt(context, view, gravity, 0, 0);
    }

    /**
     * 在指定位置显示自定义View的Toast
     */
    private static void showViewAt(Context context, View view, int gravity, int xOffset, int yOffset) {
        // This local variable hides the static field, so the stored toast is left alone.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        // getView returns the view set just above, and the layout flag is applied to it.
        toast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        toast.show();
    }

    /**
     * 取消Toast
     */
    public static void cancelToast() {
        if (null != toast) {
            toast.cancel();
            // Setting the field to null makes a second call do nothing until another toast is
            // shown.
            toast = null;
        }
    }
}
