/*
 * Hides the soft keyboard through one shared instance that is created lazily. Each getInstance
 * call replaces the stored activity, so hideKeyboard acts on the activity passed most recently.
 */
package com.selmeria.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘管理器
 */
public class KeyboardUtil {

    private Activity activity;

    private static KeyboardUtil instance;

    public static KeyboardUtil getInstance(Activity act) {
        if (null == instance) {
            instance = new KeyboardUtil();
        }
        instance.activity = act;
        return instance;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // When no view in the activity has focus, nothing is hidden.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
