/*
 * Starts an activity for a result from a fragment. When no activity can handle the intent, it logs
 * a warning and delivers RESULT_CANCELED with no data straight to the fragment's onActivityResult.
 * The fragment therefore sees the same outcome as a cancelled screen. Other exceptions are not
 * caught.
 */
package us.zoom.proguard;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts activities for a fragment; their results come back to the fragment's onActivityResult.
 */
public final class ActivityStarter {
    private static final String TAG = "ActivityStarter";

    private ActivityStarter() {
    }

    @SuppressWarnings("deprecation")
    public static void startForResult(Fragment fragment, Intent intent, int requestCode) {
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            AppLogger.warn(TAG, e, "no activity for " + intent);
            fragment.onActivityResult(requestCode, android.app.Activity.RESULT_CANCELED, null);
        }
    }
}
