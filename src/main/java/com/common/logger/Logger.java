package com.common.logger;

import android.util.Log;

/**
 * Writes a debug line to the system log.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
