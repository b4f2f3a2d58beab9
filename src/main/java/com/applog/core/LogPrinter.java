package com.applog.core;

import android.util.Log;

/**
 * Writes a debug line to the system log, under a default tag or the caller's.
 */
public class LogPrinter {

    private static final String TAG = "LogPrinter";

    public static void print(String msg) {
        print(TAG, msg);
    }

    public static void print(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
