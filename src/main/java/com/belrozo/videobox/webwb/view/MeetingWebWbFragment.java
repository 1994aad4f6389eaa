package com.belrozo.videobox.webwb.view;

import us.zoom.switchscene.ui.data.MainInsideScene;

/**
 * The whiteboard page of the meeting, shown as the whiteboard scene of the main meeting page.
 */
public class MeetingWebWbFragment extends MeetingWebCanvasFragment {

    @Override
    MainInsideScene getInsideScene() {
        return MainInsideScene.WhiteboardScene;
    }
}
