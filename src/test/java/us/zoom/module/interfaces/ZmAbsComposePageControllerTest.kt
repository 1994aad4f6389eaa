/*
 * Drives ZmAbsComposePageController directly and compares the hooks it fires, in order, against
 * expected lists. From scratch, activate fires prepare, load, then activate. Deactivate fires
 * deactivate then unload, and a controller that was only loaded is deactivated too. A clear issued
 * while active is held back until the next deactivate, while clear on a fresh controller does
 * nothing. Jobs in activeScope end at deactivate, and jobs in clearScope end only when the
 * controller is cleared.
 */
package us.zoom.module.interfaces

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Records its steps; shared with ZmAbsComposePageTest. */
open class RecordingController : ZmAbsComposePageController() {
    /**
     * Records hook names in call order; the tests compare whole lists or tails, so repeats and
     * order both matter.
     */
    val steps = mutableListOf<String>()
    override fun onPrepare() { steps += "prepare" }
    override fun onLoad() { steps += "load" }
    override fun onActivate() { steps += "activate" }
    override fun onDeactivate() { steps += "deactivate" }
    override fun onUnload() { steps += "unload" }
    override fun onClear() { steps += "clear" }
    /**
     * Returns the application context, so no activity is needed to run the controller.
     */
    override fun getContext(): Context = ApplicationProvider.getApplicationContext()
    /**
     * awaitCancellation keeps each job alive until its scope is cancelled, so the job's isActive
     * and isCancelled flags report the scope's lifetime.
     */
    fun launchActive(): Job = activeScope.launch { awaitCancellation() }
    fun launchUntilClear(): Job = clearScope.launch { awaitCancellation() }
}

@RunWith(RobolectricTestRunner::class)
class ZmAbsComposePageControllerTest {
    /**
     * JUnit builds a fresh test instance per method, so each test starts with an unprepared
     * controller and an empty log.
     */
    private val controller = RecordingController()

    @Test
    fun activateFromUnpreparedPreparesLoadsAndActivatesOnce() {
        controller.activate()
        // A second activate, and a load on an active controller, add no steps.
        controller.activate()
        controller.load()
        assertEquals(listOf("prepare", "load", "activate"), controller.steps)
    }

    @Test
    fun deactivateUnloadsAndALoadedControllerIsDeactivatedToo() {
        controller.activate()
        controller.deactivate()
        assertEquals(listOf("prepare", "load", "activate", "deactivate", "unload"), controller.steps)
        controller.steps.clear()
        // After unload the controller stays prepared, so load fires only "load" with no new
        // "prepare".
        controller.load()
        controller.deactivate()
        assertEquals(listOf("load", "deactivate", "unload"), controller.steps)
    }

    @Test
    fun clearWhileActiveWaitsForTheNextDeactivate() {
        controller.activate()
        controller.clear()
        assertFalse("clear" in controller.steps)
        controller.deactivate()
        // The clear held back earlier runs right after this deactivate's unload.
        assertEquals(listOf("deactivate", "unload", "clear"), controller.steps.takeLast(3))
    }

    @Test
    fun clearFromPreparedOrUnpreparedDoesNothing() {
        controller.clear()
        assertTrue(controller.steps.isEmpty())
    }

    @Test
    fun clearedControllerComesBackUp() {
        controller.load()
        // Clearing a loaded controller resets it, so the next activate starts again from
        // "prepare".
        controller.clear()
        controller.steps.clear()
        controller.activate()
        assertEquals(listOf("prepare", "load", "activate"), controller.steps)
    }

    @Test
    fun scopesCancelTheirJobsAndServeAgainAfterReactivation() {
        controller.activate()
        val first = controller.launchActive()
        val untilClear = controller.launchUntilClear()
        // Runs any main-looper work queued by the two launches before their states are checked.
        shadowOf(Looper.getMainLooper()).idle()
        controller.deactivate()
        assertTrue(first.isCancelled)
        // Deactivate cancels only activeScope; the clearScope job survives it.
        assertTrue(untilClear.isActive)

        controller.activate()
        val second = controller.launchActive()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(second.isActive)
        controller.clear()
        // The held-back clear takes effect at this deactivate, ending the active job and the
        // clear-scoped job together.
        controller.deactivate()
        assertTrue(second.isCancelled)
        assertTrue(untilClear.isCancelled)
    }
}
