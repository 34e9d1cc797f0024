package com.ea.client.android.logging;

import android.util.Log;

/**
 * The application's log, over android.util.Log.
 */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Logs the message followed by the object's text.
     */
    public static void d(String tag, String message, Object object) {
        Log.d(tag, message + object);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
