package com.logging.print;

import android.util.Log;

/**
 * Writes a debug line to the system log.
 */
public class LogPrinter {

    private static final String TAG = "LogPrinter";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
