/*
 * Wraps one private SharedPreferences file, chosen by name, and picks the typed put or get call
 * from the runtime class of the value or default passed in. One Editor is created in the
 * constructor and reused for every write, and each putValue commits at once.
 */
package com.obdanor.customerservice.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * An Android SharedPreferences helper
 */
public class PreferenceHelper {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PreferenceHelper(Context context, String name){
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Save a Key - Value bean in SharedPreference file;
     *
     * @param value value can be string,int,boolean,float,long,so the value's type
     *              is Object.
     */
    public void putValue(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {

            // Any other type is stored as its toString text, so it reads back only as a String. A
            // null value lands here too and throws NullPointerException.
            editor.putString(key, value.toString());
        }
        // commit writes synchronously and returns a success flag that is ignored here.
        editor.commit();
    }

    /**
     * Get a Key - Value bean in SharedPreference file;
     *
     * @param defaultObject   default value can be string,int,boolean,float,long,so the value's type
     *                        is Object.
     */
    public Object getValue(String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        } else {
            // An unsupported or null default reads the key as a String with a null fallback, so
            // such a caller gets null for a missing key rather than its default.
            return preferences.getString(key, null);
        }
    }

    public String getString(String key, String defaultValue) {
        return (String) getValue(key, defaultValue);
    }

    public void putString(String key, String value) {
        putValue(key, value);
    }
}
