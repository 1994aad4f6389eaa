/*
 * Reads and writes integers in one private preferences file of the application. The file is looked
 * up anew on each call through the application instance, so calls work only after the
 * application's onCreate has set it.
 */
package us.zoom.libtools.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrozo.videobox.VideoBoxApplication;

/**
 * The app's own preferences, kept across runs.
 */
public final class PreferenceUtil {
    private static final String NAME = "zm_preferences";

    private PreferenceUtil() {
    }

    private static SharedPreferences preferences() {
        return VideoBoxApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int readIntValue(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void saveIntValue(String key, int value) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a read right after it already sees the new value.
        preferences().edit().putInt(key, value).apply();
    }
}
