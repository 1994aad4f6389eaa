/*
 * Wraps android.util.Log. i formats only when arguments are given, so a text with a literal
 * percent sign and no arguments logs as written.
 */
package us.zoom.proguard;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
