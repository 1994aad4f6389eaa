package com.belrozo.videobox.conference.viewmodel.livedata;

/**
 * Present-mode events that the meeting sends to its screens.
 */
public enum ZmPresentModeLiveDataType {
    /** The present layout changed; the value is the new PresentModeStatus. */
    ON_PRESENT_LAYOUT_CHANGED
}
