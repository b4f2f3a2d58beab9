/*
 * Wraps one SharedPreferences file whose name each subclass supplies, and offers string and
 * boolean reads and writes. Every write and remove goes through SharedPrefsCommitter.
 */
package com.zenvetia.base.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.zenvetia.base.util.SharedPrefsCommitter;
import com.zenvetia.base.util.StringUtil;

abstract class BasePreferences {
    /**
     * Shared by all subclasses, this must be assigned before any instance is constructed, because
     * the constructor opens the file through it.
     */
    protected static Application application;
    protected SharedPreferences prefs;

    /**
     * getPrefsName runs here during construction, before subclass field initialisers, so an
     * override that returns an instance field would still see its default value.
     */
    public BasePreferences() {
        // An empty name selects the default preferences file
        if (StringUtil.isEmpty(getPrefsName())) {
            prefs = PreferenceManager.getDefaultSharedPreferences(application);
        } else {
            prefs = application.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
    }

    public String getString(String key,String defValue){
        return prefs.getString(key,defValue);
    }

    public Boolean getBoolean(String key,boolean defValue){
        return prefs.getBoolean(key,defValue);
    }
    
    public void putBoolean(String key,boolean value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key,value);
        SharedPrefsCommitter.commitEditor(editor);
    }

    /**
     * A missing key yields an empty string rather than null.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }
    
    public void putString(String key,String value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        SharedPrefsCommitter.commitEditor(editor);
    }

    protected abstract String getPrefsName();

    /**
     * A null or empty key, or a key not present in the file, skips the edit entirely, so no commit
     * happens.
     */
    public void remove(String key) {
        if (!TextUtils.isEmpty(key) && prefs.contains(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            SharedPrefsCommitter.commitEditor(editor);
        }
    }
}
