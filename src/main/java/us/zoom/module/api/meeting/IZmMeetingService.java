package us.zoom.module.api.meeting;

/**
 * The meeting, as other modules see it.
 */
public interface IZmMeetingService {

    /** Whether the meeting runs in multitask mode, beside other screens of the app. */
    boolean isMultitaskEnabled();
}
