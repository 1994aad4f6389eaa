/*
 * Runs a meeting screen whose main page holds the whiteboard fragment in a frame with the
 * whiteboard scene id. onCreate builds that frame and the panel manager, adds the fragment on a
 * fresh start, and creates the share viewer chooser model. The model's source state is pushed into
 * the shared communicate model, whose whiteboard and normal source flows show or hide the
 * fragment. onStart registers this activity with ZmConfMainHelper and binds the command listener
 * to the fragment. onDestroy releases the listener and clears that registration only while the
 * helper still holds this activity's panel manager.
 */
package com.belrozo.videobox.conference.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.ui.fragment.chooser.listener.ShareViewerChooserCommandListener;
import com.belrozo.videobox.conference.ui.fragment.chooser.viewmodel.ShareViewerChooserCommunicateViewModel;
import com.belrozo.videobox.conference.ui.fragment.chooser.viewmodel.ShareViewerChooserViewModel;
import com.belrozo.videobox.webwb.view.MeetingWebWbFragment;

import us.zoom.proguard.DynamicViewManager;
import us.zoom.proguard.ShareSourceUsecase;
import us.zoom.proguard.ZmConfMainHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The activity of a running meeting. Its main page shows the whiteboard scene, which the share viewer's
 * choices show or hide, and the dynamic panels over it. The share viewer's model takes the meeting's share
 * events through the command listener.
 */
public class ZmConfActivity extends ZMActivity {
    private DynamicViewManager dynamicViewManager;
    private ShareViewerChooserViewModel chooserViewModel;
    private ShareViewerChooserCommandListener commandListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scene's frame is in place now, so that views added to the content later are drawn above it.
        FrameLayout scene = new FrameLayout(this);
        scene.setId(R.id.zm_conf_inside_scene);
        setContentView(scene);
        // getDynamicViewManager hands this manager out, and onDestroy compares it by identity to
        // tell whether ZmConfMainHelper still refers to this activity.
        dynamicViewManager = new DynamicViewManager(findViewById(android.R.id.content));
        // On a recreation the fragment manager puts the whiteboard fragment back into the frame
        // itself, so adding it again would place a second one in the same container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.zm_conf_inside_scene, new MeetingWebWbFragment())
                    .commitNow();
        }

        // The factory runs only when the activity's store has no chooser model yet, so across a
        // configuration change the same model and its ShareSourceUsecase are kept.
        chooserViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ShareViewerChooserViewModel(new ShareSourceUsecase());
            }
        }).get(ShareViewerChooserViewModel.class);
        commandListener = new ShareViewerChooserCommandListener(() -> chooserViewModel);
        ShareViewerChooserCommunicateViewModel communicate = ShareViewerChooserCommunicateViewModel.Companion.get(this);
        // These observers are tied to this activity's lifecycle and end with it. Any value on the
        // whiteboard flow shows the fragment and any value on the normal flow hides it; the value
        // itself is ignored.
        FlowLiveDataConversions.asLiveData(chooserViewModel.getSourceState())
                .observe(this, communicate::updateCurrentSourceType);
        FlowLiveDataConversions.asLiveData(communicate.getWhiteboardSourceStateFlow())
                .observe(this, chosen -> showWhiteboard(true));
        FlowLiveDataConversions.asLiveData(communicate.getNormalSourceStateFlow())
                .observe(this, chosen -> showWhiteboard(false));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is set on every start, so after the user returns from another screen the helper
        // points at this activity again.
        ZmConfMainHelper.setMainActivity(this);
        // The scene's view exists from here on, so the listener can bind to it.
        Fragment whiteboard = getSupportFragmentManager().findFragmentById(R.id.zm_conf_inside_scene);
        if (whiteboard != null) {
            commandListener.attachFragment(whiteboard);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commandListener.release();
        if (ZmConfMainHelper.getDynamicViewManager() == dynamicViewManager) {
            ZmConfMainHelper.setMainActivity(null);
        }
    }

    public DynamicViewManager getDynamicViewManager() {
        return dynamicViewManager;
    }

    private void showWhiteboard(boolean show) {
        Fragment whiteboard = getSupportFragmentManager().findFragmentById(R.id.zm_conf_inside_scene);
        // This returns early when there is no fragment or it is already in the wanted state. With
        // show=true and a hidden fragment, isHidden() is true and true != true is false, so the
        // fragment is shown. With show=true and a visible fragment, false != true is true, so
        // nothing happens.
        if (whiteboard == null || whiteboard.isHidden() != show) {
            return;
        }
        if (show) {
            getSupportFragmentManager().beginTransaction().show(whiteboard).commitNow();
        } else {
            getSupportFragmentManager().beginTransaction().hide(whiteboard).commitNow();
        }
    }
}
