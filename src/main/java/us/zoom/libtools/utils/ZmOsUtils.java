/*
 * Tells whether the device runs Android 7.0 (API level 24) or newer.
 */
package us.zoom.libtools.utils;

import android.os.Build;

public final class ZmOsUtils {
    private ZmOsUtils() {
    }

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
