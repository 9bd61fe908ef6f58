package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stands in for Crashlytics' logger: writes to logcat under FirebaseCrashlytics.
 */
public final class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger();

    private Logger() {
    }

    public void d(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void w(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
