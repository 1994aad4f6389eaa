package us.zoom.sdk;

import com.belrozo.videobox.conference.ui.ZmConfActivity;

/**
 * The meeting activity of the SDK, which apps extend to add to the meeting screen.
 */
public class NewMeetingActivity extends ZmConfActivity {
}
