package us.zoom.proguard;

/**
 * The whiteboard of this run of the app.
 */
public final class WhiteboardManager {
    private static final WhiteboardManager instance = new WhiteboardManager();

    private final GuideState guideState = new GuideState();

    public static WhiteboardManager getInstance() {
        return instance;
    }

    public GuideState getGuideState() {
        return guideState;
    }

    /** Whether the guide back to the old whiteboard may still be tried in this run; once at first. */
    public static final class GuideState {
        private boolean shouldShow = true;

        public synchronized boolean shouldShow() {
            return shouldShow;
        }

        public synchronized void setShouldShow(boolean show) {
            shouldShow = show;
        }
    }
}
