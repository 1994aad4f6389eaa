/*
 * Thin static wrappers over android.util.Log. log writes at info level, e and error at error
 * level, and warn at warning level. warn and error also append the throwable's stack trace.
 */
package us.zoom.proguard;

import android.util.Log;

/**
 * The app's log, written to android.util.Log.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, Throwable cause, String message) {
        Log.w(tag, message, cause);
    }

    public static void error(String tag, Throwable cause, String message) {
        Log.e(tag, message, cause);
    }
}
