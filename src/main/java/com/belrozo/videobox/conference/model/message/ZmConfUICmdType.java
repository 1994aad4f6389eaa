package com.belrozo.videobox.conference.model.message;

/**
 * Conference UI events that the meeting sends to its screens.
 */
public enum ZmConfUICmdType {
    /** The cloud-document (whiteboard) UI is shown (true) or hidden (false). */
    CLOUD_DOCUMENT_UI_CHANGED,
    /** Another participant's share became the active one. */
    SHARE_ACTIVE_USER_CHANGED,
    /** The source of the active share changed. */
    SHARE_SOURCE_CHANGE
}
