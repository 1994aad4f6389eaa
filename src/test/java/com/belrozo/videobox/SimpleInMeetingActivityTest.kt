/*
 * Drives SimpleInMeetingActivity through Robolectric to check how it ties itself to a context
 * session and to the meeting's state. Each test launches the activity with the int extra
 * context_session_type and looks up its session in ContextSessionManager. The lifecycle is then
 * stepped through the ActivityController. The meeting engine is a process-wide singleton, so
 * meetingRuns first creates the conference app and turns multitask mode off. The two night-mode
 * tests show how multitask mode changes what a dark-mode change does.
 */
package com.belrozo.videobox

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType
import com.belrozo.videobox.mainboard.Mainboard
import meetingengine.MeetingEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import us.zoom.proguard.ContextSessionManager

@RunWith(RobolectricTestRunner::class)
class SimpleInMeetingActivityTest {
    private val engine = MeetingEngine.getInstance()
    private val sessions = ContextSessionManager.getInstance()

    @Before
    fun meetingRuns() {
        engine.createConfApp()
        engine.setMultitaskEnabled(false)
    }

    /**
     * Only builds the controller, so each test chooses how far the lifecycle goes. A null
     * sessionType leaves the extra out of the intent.
     */
    private fun launch(sessionType: Int? = 1): ActivityController<SimpleInMeetingActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleInMeetingActivity::class.java)
        sessionType?.let { intent.putExtra("context_session_type", it) }
        return Robolectric.buildActivity(SimpleInMeetingActivity::class.java, intent)
    }

    @Test
    fun closesAtOnceWithoutAnInitialisedMainboardAndAConferenceApp() {
        // The three setups are applied one after another without any reset: no mainboard, then a
        // mainboard that is not initialised, then the conference app ended on top of that. Each
        // one must make onCreate finish the activity before a session is opened.
        val setups = listOf(
            { Mainboard.setMainboard(null) },
            { Mainboard.setMainboard(Mainboard()) },
            { engine.endConfApp() }
        )
        for (setup in setups) {
            setup()
            val activity = launch().create().get()
            assertTrue(activity.isFinishing)
            // The framework's onCreate still ran, as Android requires.
            assertEquals(Lifecycle.State.CREATED, activity.lifecycle.currentState)
            assertNull(sessions.getSession(activity))
        }
    }

    @Test
    fun validTypeStartsASessionThatFollowsEachLifecycleCall() {
        // Type 2 is the index of ZmContextGroupSessionType.Whiteboard. setup() drives create,
        // start and resume, so the session is expected at RESUMED.
        val controller = launch(2).setup()
        val activity = controller.get()
        val session = sessions.getSession(activity)!!
        assertEquals(ZmContextGroupSessionType.Whiteboard, session.type)
        assertEquals(Lifecycle.State.RESUMED, session.state)
        controller.pause()
        assertEquals(Lifecycle.State.STARTED, session.state)
        controller.stop()
        assertEquals(Lifecycle.State.CREATED, session.state)
        controller.start()
        assertEquals(Lifecycle.State.STARTED, session.state)
        controller.stop().destroy()
        assertEquals(Lifecycle.State.DESTROYED, session.state)
        assertNull(sessions.getSession(activity))
    }

    @Test
    fun missingExtraOrIndexPastTheEnumStartsNoSession() {
        // values().size is one past the last index, the smallest type the enum cannot map. In
        // neither case may the activity finish.
        for (type in listOf(null, ZmContextGroupSessionType.values().size)) {
            val activity = launch(type).setup().get()
            assertFalse(activity.isFinishing)
            assertNull(sessions.getSession(activity))
        }
    }

    @Test
    fun activityResultsReachTheManagerWithOrWithoutASession() {
        // Type 0 gives a session and null gives none. The result must reach the session when there
        // is one, and nothing may fail when there is none.
        for (type in listOf(0, null)) {
            val activity = launch(type).setup().get()
            val request = Intent(Intent.ACTION_PICK)
            activity.startActivityForResult(request, 7)
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
            sessions.getSession(activity)?.let {
                assertEquals(7, it.lastRequestCode)
                assertEquals(Activity.RESULT_OK, it.lastResultCode)
            }
        }
    }

    @Test
    fun sessionDataComesBackAfterRecreation() {
        val controller = launch(0).setup()
        sessions.getSession(controller.get())!!.data.putString("draft", "hello")
        // recreate() destroys and rebuilds the activity, so the string can only come back if the
        // session data is carried over to the new instance.
        controller.recreate()
        assertEquals("hello", sessions.getSession(controller.get())!!.data.getString("draft"))
    }

    /**
     * Flips only the night bits of uiMode and keeps the other bits. It then idles the main looper,
     * so any work the change posts has run before the test checks.
     */
    private fun nightModeChanges(controller: ActivityController<SimpleInMeetingActivity>) {
        val config = Configuration(controller.get().resources.configuration)
        val night = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val other = if (night == Configuration.UI_MODE_NIGHT_YES) Configuration.UI_MODE_NIGHT_NO else Configuration.UI_MODE_NIGHT_YES
        config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or other
        controller.configurationChange(config)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun multitaskModeSetsTheNightModeFirstAndKeepsTheActivityOnADarkModeChange() {
        // The flag is set before launch because the night mode is expected to be chosen while the
        // activity is created.
        engine.setMultitaskEnabled(true)
        val controller = launch().setup()
        val activity = controller.get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, activity.delegate.localNightMode)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.baseContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        nightModeChanges(controller)
        // Getting the same, undestroyed instance shows the change was handled without the recreate
        // that ZMActivity.recreateForDarkMode does by default.
        assertSame(activity, controller.get())
        assertFalse(activity.isDestroyed)
    }

    @Test
    fun withoutMultitaskADarkModeChangeRecreatesTheActivity() {
        val controller = launch().setup()
        val activity = controller.get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, activity.delegate.localNightMode)
        nightModeChanges(controller)
        // The old instance is destroyed and the controller holds a new one, as ZMActivity's
        // default recreate does.
        assertTrue(activity.isDestroyed)
        assertNotSame(activity, controller.get())
    }
}
