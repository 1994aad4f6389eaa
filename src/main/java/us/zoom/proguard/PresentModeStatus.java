package us.zoom.proguard;

/**
 * What the presenter's layout presents to viewers.
 */
public enum PresentModeStatus {
    NONE,
    SHARE,
    WHITEBOARD
}
