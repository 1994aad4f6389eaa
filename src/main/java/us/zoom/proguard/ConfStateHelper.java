package us.zoom.proguard;

import meetingengine.MeetingEngine;

/**
 * What the state of the meeting allows.
 */
public final class ConfStateHelper {
    private ConfStateHelper() {
    }

    /** Guides show only in a running meeting that is not in silent mode. */
    public static boolean canShowGuide() {
        MeetingEngine engine = MeetingEngine.getInstance();
        return engine.isConfAppCreated() && !engine.isSilentMode();
    }
}
