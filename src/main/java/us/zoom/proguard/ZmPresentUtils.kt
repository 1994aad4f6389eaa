package us.zoom.proguard

import meetingengine.MeetingEngine

object ZmPresentUtils {
    /** Whether the meeting runs in silent mode, in which viewers' screens take no share changes. */
    @JvmStatic
    fun isInSilentMode(): Boolean = MeetingEngine.getInstance().isSilentMode
}
