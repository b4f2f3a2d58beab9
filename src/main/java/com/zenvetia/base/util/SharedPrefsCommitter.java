/*
 * Saves a SharedPreferences editor, using asynchronous apply() on API 17 and below and synchronous
 * commit() on later versions. The boolean that commit() returns is not passed back.
 */
package com.zenvetia.base.util;

import android.content.SharedPreferences;
import android.os.Build;

public class SharedPrefsCommitter {

    public static void commitEditor(final SharedPreferences.Editor editor) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            SharedPrefsCommitter.ApplyEditor.applyEditor(editor);
        } else {
            editor.commit();
        }
    }

    private static class ApplyEditor {
        public static void applyEditor(final SharedPreferences.Editor editor) {
            editor.apply();
        }
    }
}
