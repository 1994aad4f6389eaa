// Stand-in for the meeting engine (the native conference core), which cannot be had. It creates and ends the
// SDK conference app, that is, the running meeting, holds the engine-side settings the app asks for, and posts
// the meeting's events to the conference UI. The whiteboard's web address is the setting
// videobox.whiteboard.url (a system property), by default a page on this machine.
package meetingengine;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmPresentModeLiveDataType;

import us.zoom.proguard.ConfUiEvents;
import us.zoom.proguard.PresentModeStatus;

public final class MeetingEngine {
    private static final MeetingEngine instance = new MeetingEngine();
    private static final String WHITEBOARD_URL_SETTING = "videobox.whiteboard.url";
    private static final String WHITEBOARD_URL_DEFAULT = "http://localhost:8080/whiteboard";

    private boolean confAppCreated;
    private boolean multitaskEnabled;
    private boolean silentMode;

    public static MeetingEngine getInstance() {
        return instance;
    }

    public synchronized void createConfApp() {
        confAppCreated = true;
    }

    public synchronized void endConfApp() {
        confAppCreated = false;
    }

    public synchronized boolean isConfAppCreated() {
        return confAppCreated;
    }

    public synchronized void setMultitaskEnabled(boolean enabled) {
        multitaskEnabled = enabled;
    }

    public synchronized boolean isMultitaskEnabled() {
        return multitaskEnabled;
    }

    public synchronized void setSilentMode(boolean silent) {
        silentMode = silent;
    }

    public synchronized boolean isSilentMode() {
        return silentMode;
    }

    /** The whiteboard page of the running meeting, or null when no meeting runs. */
    @Nullable
    public synchronized String getWhiteboardUrl() {
        return confAppCreated ? System.getProperty(WHITEBOARD_URL_SETTING, WHITEBOARD_URL_DEFAULT) : null;
    }

    /** The meeting shows (true) or hides (false) its cloud document, the whiteboard. */
    public void showCloudDocument(boolean show) {
        ConfUiEvents.dispatch(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, show);
    }

    /** Another participant's share, userId's, became the active one. */
    public void activeShareUserChanged(long userId) {
        ConfUiEvents.dispatch(ZmConfUICmdType.SHARE_ACTIVE_USER_CHANGED, userId);
    }

    /** The sharer userId switched the source of the share. */
    public void shareSourceChanged(long userId) {
        ConfUiEvents.dispatch(ZmConfUICmdType.SHARE_SOURCE_CHANGE, userId);
    }

    /** The presenter's layout now presents status. */
    public void presentLayoutChanged(PresentModeStatus status) {
        ConfUiEvents.dispatch(ZmPresentModeLiveDataType.ON_PRESENT_LAYOUT_CHANGED, status);
    }
}
