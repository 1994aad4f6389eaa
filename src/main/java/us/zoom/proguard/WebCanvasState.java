package us.zoom.proguard;

/**
 * Whether the whiteboard page has a living host activity and a view.
 */
public final class WebCanvasState {
    private static boolean hostActive;
    private static boolean viewCreated;

    private WebCanvasState() {
    }

    public static boolean isHostActive() {
        return hostActive;
    }

    public static void setHostActive(boolean active) {
        hostActive = active;
    }

    public static boolean isViewCreated() {
        return viewCreated;
    }

    public static void setViewCreated(boolean created) {
        viewCreated = created;
    }
}
