// Stand-in for the frameproj library's Logger: static one-argument logging to android.util.Log.
package com.android.frameproj.library.util.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
