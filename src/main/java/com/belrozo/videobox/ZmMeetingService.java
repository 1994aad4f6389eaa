package com.belrozo.videobox;

import meetingengine.MeetingEngine;
import us.zoom.module.api.meeting.IZmMeetingService;

/**
 * The meeting service the app registers: it answers from the meeting engine.
 */
public class ZmMeetingService implements IZmMeetingService {

    @Override
    public boolean isMultitaskEnabled() {
        return MeetingEngine.getInstance().isMultitaskEnabled();
    }
}
