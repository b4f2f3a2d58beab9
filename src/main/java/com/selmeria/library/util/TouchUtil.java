/*
 * Reports whether a touch falls outside the vertical span of an EditText. A view that is not an
 * EditText, or null, gives false.
 */
package com.selmeria.library.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 触摸工具类
 *
 */
public class TouchUtil {

    public static boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // For example, with top 200 and height 100, a raw Y of 250 gives false and a raw Y of
            // 300 gives true.
            return !(event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }
}
