/*
 * Hosts an in-meeting screen that closes itself unless the main board is initialized and the SDK
 * conference app exists. When the launching intent carries a usable "context_session_type"
 * ordinal, it creates a context session and forwards start, resume, pause, stop, destroy and state
 * save/restore to the shared ContextSessionManager. Activity results go to the manager in every
 * case. In multitask mode, night mode is forced before the base context is attached, and dark-mode
 * recreation is skipped.
 */
package com.belrozo.videobox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.mainboard.Mainboard;

import us.zoom.annotation.ZmRoute;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.ContextSessionConfig;
import us.zoom.proguard.ContextSessionManager;
import us.zoom.proguard.ServiceProvider;

@ZmRoute(path = "/videobox/activity/simpleMeeting")
public class SimpleInMeetingActivity extends SimpleActivity {

    /**
     * Set only in onCreate once the manager has been created for this activity; every gated
     * callback below depends on it, so it must stay false when no session exists.
     */
    private boolean mHasContextSession = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        IZmMeetingService mainService = ServiceProvider.getInstance().getService(IZmMeetingService.class);
        if (mainService!= null && mainService.isMultitaskEnabled()) {
            // Configure the delegate for multitask mode before the base context is attached
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If the SDK conference app has not been created yet, the activity closes straight away
        // instead of building its UI; the superclass still runs, as Android requires.
        Mainboard mainboard = Mainboard.getMainboard();

        if (mainboard == null || !mainboard.isInitialized() || !mainboard.getSdkMainBoard().isSDKConfAppCreated()) {
            finish();
            super.onCreate(savedInstanceState);
            return;
        }
        Intent intent = getIntent();
        // With no intent, no session is created and the flag stays false, so every later gated
        // callback skips the manager.
        if (intent == null) {
            super.onCreate(savedInstanceState);
            return;
        }
        int sessionType = intent.getIntExtra("context_session_type", -1);
        // The extra is an ordinal into ZmContextGroupSessionType, and -1 is the default when it is
        // absent. For example, with three constants, values 0 to 2 are accepted and 3 is ignored.
        if (sessionType != -1 && sessionType < ZmContextGroupSessionType.values().length) {
            mHasContextSession = true;
            ZmContextGroupSessionType type = ZmContextGroupSessionType.values()[sessionType];
            // Runs before super.onCreate, so the session exists by the time the superclass's
            // creation work runs.
            ContextSessionManager.getInstance().onCreate(this, type, ContextSessionConfig.getDefault());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void recreateForDarkMode(int mode) {
        IZmMeetingService mainService = ServiceProvider.getInstance().getService(IZmMeetingService.class);
        // In multitask mode, the activity is not recreated, so the night mode forced in
        // attachBaseContext stays in effect.
        if (mainService == null || !mainService.isMultitaskEnabled()) {
            super.recreateForDarkMode(mode);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mHasContextSession) {
            ContextSessionManager.getInstance().onStart(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHasContextSession) {
            ContextSessionManager.getInstance().onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mHasContextSession) {
            ContextSessionManager.getInstance().onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mHasContextSession) {
            ContextSessionManager.getInstance().onStop(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHasContextSession) {
            ContextSessionManager.getInstance().onDestroy(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the other forwards, this one is not gated by mHasContextSession, so results reach
        // the manager even when no session was created.
        ContextSessionManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The manager restores its part only after the superclass has processed the bundle.
        if (mHasContextSession) {
            ContextSessionManager.getInstance().onRestoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager writes its part into the same bundle after the superclass has written its
        // own.
        if (mHasContextSession) {
            ContextSessionManager.getInstance().onSaveInstanceState(this, outState);
        }
    }

}
