package com.belrozo.videobox;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Shows one fragment, named by the intent, in its content frame. The UI is built in onCreate.
 */
public class SimpleActivity extends ZMActivity {
    /** The class name of the fragment to show; the intent's extras are its arguments. */
    public static final String EXTRA_FRAGMENT = "fragment_class";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An activity that is closing, or has no intent, shows no fragment.
        String fragmentClass = isFinishing() || getIntent() == null ? null : getIntent().getStringExtra(EXTRA_FRAGMENT);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null || fragmentClass == null) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
