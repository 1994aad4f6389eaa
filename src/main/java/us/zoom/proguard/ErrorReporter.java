package us.zoom.proguard;

/**
 * Reports what should never happen, to the log.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void reportNull(String what) {
        AppLogger.e(TAG, "unexpected null: " + what);
    }
}
