package com.belrozo.videobox.mainboard;

import meetingengine.MeetingEngine;

/**
 * The SDK's view of the meeting engine.
 */
public class SdkMainBoard {

    /** Whether the engine has created the conference app, that is, whether a meeting is running. */
    public boolean isSDKConfAppCreated() {
        return MeetingEngine.getInstance().isConfAppCreated();
    }
}
