// Stand-in for the meeting engine (the native conference core), which cannot be had. It creates and ends the
// SDK conference app, that is, the running meeting, and holds the engine-side settings the app asks for.
package meetingengine;

public final class MeetingEngine {
    private static final MeetingEngine instance = new MeetingEngine();

    private boolean confAppCreated;
    private boolean multitaskEnabled;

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
}
