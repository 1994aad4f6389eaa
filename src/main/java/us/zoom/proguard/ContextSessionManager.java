/*
 * A single instance maps each activity to its ContextSession. onCreate makes the session, and the
 * lifecycle callbacks move its state. onDestroy sets DESTROYED and drops the entry. Every callback
 * for an activity with no session does nothing. The saved instance state carries a copy of the
 * session's data under KEY_SESSION_DATA. Keys are Activity instances, so a recreated activity
 * needs its own onCreate before onRestoreInstanceState can merge that copy back in.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the context session of each in-meeting activity that started one, and follows that activity's
 * lifecycle; onDestroy ends the session.
 */
public final class ContextSessionManager {
    private static final String KEY_SESSION_DATA = "context_session_data";
    private static final ContextSessionManager instance = new ContextSessionManager();

    private final Map<Activity, ContextSession> sessions = new HashMap<>();

    public static ContextSessionManager getInstance() {
        return instance;
    }

    public void onCreate(Activity activity, ZmContextGroupSessionType type, ContextSessionConfig config) {
        // A second onCreate for the same activity replaces its session, losing its data and last
        // result.
        sessions.put(activity, new ContextSession(type, config));
    }

    @Nullable
    public ContextSession getSession(Activity activity) {
        return sessions.get(activity);
    }

    public void onStart(Activity activity) {
        moveTo(activity, Lifecycle.State.STARTED);
    }

    public void onResume(Activity activity) {
        moveTo(activity, Lifecycle.State.RESUMED);
    }

    /**
     * Pausing goes back to STARTED and stopping to CREATED, matching the Lifecycle state order.
     */
    public void onPause(Activity activity) {
        moveTo(activity, Lifecycle.State.STARTED);
    }

    public void onStop(Activity activity) {
        moveTo(activity, Lifecycle.State.CREATED);
    }

    public void onDestroy(Activity activity) {
        // The state is set before removal, so anyone still holding the session sees DESTROYED.
        moveTo(activity, Lifecycle.State.DESTROYED);
        sessions.remove(activity);
    }

    /** Results reach the session of the activity, when it has one. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        ContextSession session = sessions.get(activity);
        if (session != null) {
            session.onActivityResult(requestCode, resultCode);
        }
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        ContextSession session = sessions.get(activity);
        if (session != null) {
            // A copy is saved, so later puts into the session's data do not change the saved
            // bundle.
            outState.putBundle(KEY_SESSION_DATA, new Bundle(session.getData()));
        }
    }

    public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        ContextSession session = sessions.get(activity);
        Bundle saved = savedInstanceState.getBundle(KEY_SESSION_DATA);
        if (session != null && saved != null) {
            // putAll merges the saved data, and saved values overwrite keys the session already
            // has.
            session.getData().putAll(saved);
        }
    }

    private void moveTo(Activity activity, Lifecycle.State state) {
        ContextSession session = sessions.get(activity);
        if (session != null) {
            session.setState(state);
        }
    }
}
