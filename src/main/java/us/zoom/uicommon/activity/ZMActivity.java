package us.zoom.uicommon.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. Activities declare uiMode among their handled configuration changes, so a
 * change between day and night reaches onConfigurationChanged, which hands it to recreateForDarkMode.
 */
public class ZMActivity extends AppCompatActivity {
    private int nightMode;

    /** While enabled, the back gesture (or key) does not finish the activity. */
    private final OnBackPressedCallback keepOnBackGesture = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        getOnBackPressedDispatcher().addCallback(this, keepOnBackGesture);
    }

    public void disableFinishActivityByGesture(boolean disable) {
        keepOnBackGesture.setEnabled(disable);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int mode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (mode != nightMode) {
            nightMode = mode;
            recreateForDarkMode(mode);
        }
    }

    /**
     * Called when the night mode changes; mode is the new Configuration.UI_MODE_NIGHT_* value. Recreates the
     * activity, so that it shows in the new mode.
     */
    protected void recreateForDarkMode(int mode) {
        recreate();
    }
}
