/*
 * Writes game messages at info level under the tag Logger, where GameStartTest reads them back.
 */
package com.game.app;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
