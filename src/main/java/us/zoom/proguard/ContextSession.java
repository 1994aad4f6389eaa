package us.zoom.proguard;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;

/**
 * The context of one in-meeting screen: its type and config, the lifecycle state its activity last reported,
 * the last activity result it got, and data of its own that survives a recreation of the activity.
 */
public class ContextSession {
    private final ZmContextGroupSessionType type;
    private final ContextSessionConfig config;
    private final Bundle data = new Bundle();
    private Lifecycle.State state = Lifecycle.State.CREATED;
    private int lastRequestCode = -1;
    private int lastResultCode;

    ContextSession(ZmContextGroupSessionType type, ContextSessionConfig config) {
        this.type = type;
        this.config = config;
    }

    public ZmContextGroupSessionType getType() {
        return type;
    }

    public ContextSessionConfig getConfig() {
        return config;
    }

    public Lifecycle.State getState() {
        return state;
    }

    void setState(Lifecycle.State state) {
        this.state = state;
    }

    /** Data of the session, saved with the activity's instance state. */
    public Bundle getData() {
        return data;
    }

    public int getLastRequestCode() {
        return lastRequestCode;
    }

    public int getLastResultCode() {
        return lastResultCode;
    }

    void onActivityResult(int requestCode, int resultCode) {
        lastRequestCode = requestCode;
        lastResultCode = resultCode;
    }
}
