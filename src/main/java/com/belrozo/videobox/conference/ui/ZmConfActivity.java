package com.belrozo.videobox.conference.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.belrozo.videobox.webwb.view.MeetingWebWbFragment;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The activity of a running meeting. Its main page shows the whiteboard scene.
 */
public class ZmConfActivity extends ZMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scene's frame is in place now, so that views added to the content later are drawn above it.
        FrameLayout scene = new FrameLayout(this);
        scene.setId(R.id.zm_conf_inside_scene);
        setContentView(scene);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.zm_conf_inside_scene, new MeetingWebWbFragment())
                    .commitNow();
        }
    }
}
