package com.zenvetia.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvetia.base.core.UtilsContentProvider;

/**
 * The app's named preference files, opened through the application that UtilsContentProvider
 * holds.
 */
public class PrefsHolder {

    public static SharedPreferences get(String name) {
        return UtilsContentProvider.application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
