package com.belrozo.videobox.conference.ui;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * The activity of a running meeting.
 */
public class ZmConfActivity extends ZMActivity {
}
