/*
 * Checks two groups of helpers. The first is nameOf on four ordinal tables, which gives the entry
 * name for an in-range ordinal and a fixed error text otherwise. The second is the two thread-mode
 * runners. runInThreadModeBlocked picks where a block runs from a thread-mode ordinal and hands
 * back its value, or null when the wait times out. runInThreadModeNonBlocked only schedules the
 * block. The Main cases need the test to pump Robolectric's paused main looper by hand, because
 * posted work runs only when idled.
 */
package us.zoom.component.blcomm

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.component.blcomm.blmgr.utils.runInThreadModeBlocked
import us.zoom.component.blcomm.blmgr.utils.runInThreadModeNonBlocked
import us.zoom.component.businessline.dependentapi.communication.IZmBusinessLine
import us.zoom.component.businessline.dependentapi.communication.IZmBusinessLineIPCMode
import us.zoom.component.businessline.dependentapi.communication.IZmBusinessLineThreadMode
import us.zoom.component.businessline.dependentapi.communication.IZmPTAwareMessage
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BusinessLineTest {
    /**
     * The exact text nameOf returns for any ordinal outside a table's range.
     */
    private val invalid = "Error! Invalid Ordinal"

    @Test
    fun nameOfGivesTheEntryInRangeAndErrorTextOutside() {
        assertEquals("Chat", IZmBusinessLine.nameOf(1))
        assertEquals("Broadcast", IZmBusinessLineIPCMode.nameOf(2))
        assertEquals("Worker", IZmBusinessLineThreadMode.nameOf(2))
        // IZmPTAwareMessage's valid ordinals run from 0 to 62, so both 63 and -1 fall outside.
        assertEquals("QUERY_IS_SIGNED_IN", IZmPTAwareMessage.nameOf(0))
        assertEquals("ACTION_SEND_DECLINE_MSG", IZmPTAwareMessage.nameOf(30))
        assertEquals("ACTION_LAUNCH_MARKET_PROMPT", IZmPTAwareMessage.nameOf(62))
        assertEquals(invalid, IZmPTAwareMessage.nameOf(63))
        assertEquals(invalid, IZmPTAwareMessage.nameOf(-1))
        assertEquals(invalid, IZmBusinessLine.nameOf(4))
        assertEquals(invalid, IZmBusinessLineIPCMode.nameOf(3))
        assertEquals(invalid, IZmBusinessLineThreadMode.nameOf(-1))
    }

    @Test
    fun blockedRunsUnspecifiedInlineAndWorkerOrUnknownOnDefaultDispatcher() {
        val caller = Thread.currentThread()
        // Unspecified runs the block on the calling thread and returns its value directly.
        assertSame(caller, runInThreadModeBlocked(IZmBusinessLineThreadMode.Unspecified.ordinal) { Thread.currentThread() })
        // Worker and an unknown ordinal (7) are both expected on Dispatchers.Default, whose pool
        // threads are named "DefaultDispatcher-worker-N".
        for (mode in listOf(IZmBusinessLineThreadMode.Worker.ordinal, 7)) {
            val ran = runInThreadModeBlocked(mode) { Thread.currentThread() }!!
            assertNotSame(caller, ran)
            assertTrue(ran.name, ran.name.startsWith("DefaultDispatcher"))
        }
    }

    @Test
    fun blockedRunsMainOnTheMainLooperAlsoWhenCalledFromIt() {
        // The value comes back rather than null even though the caller is the main looper's own
        // thread, so no wait on a post that could never run is involved.
        assertEquals("inline", runInThreadModeBlocked(IZmBusinessLineThreadMode.Main.ordinal) { "inline" })
        var result: Thread? = null
        // From a background thread the call blocks until the main looper runs the block. The loop
        // therefore keeps idling the looper and polls join every 10 ms until the caller thread
        // ends.
        val caller = thread { result = runInThreadModeBlocked(IZmBusinessLineThreadMode.Main.ordinal) { Thread.currentThread() } }
        while (caller.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            caller.join(10)
        }
        // The block ran on the main looper's thread, not on the background caller.
        assertSame(Looper.getMainLooper().thread, result)
    }

    @Test
    fun blockedGivesNullForABlockSlowerThanTheTimeout() {
        val started = System.nanoTime()
        // A block sleeping 2000 ms outlasts the blocking wait, so the caller gets null. The 1500
        // ms bound shows it stopped waiting instead of joining the late block.
        val result = runInThreadModeBlocked(IZmBusinessLineThreadMode.Worker.ordinal) {
            Thread.sleep(2000)
            "late"
        }
        assertNull(result)
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started) < 1500)
    }

    @Test
    fun nonBlockedRunsUnspecifiedInlineAndWorkerLater() {
        var inline = false
        // The Unspecified block has already run when the call returns.
        runInThreadModeNonBlocked(IZmBusinessLineThreadMode.Unspecified.ordinal) { inline = true }
        assertTrue(inline)

        val done = CountDownLatch(1)
        var ran: Thread? = null
        runInThreadModeNonBlocked(IZmBusinessLineThreadMode.Worker.ordinal) {
            ran = Thread.currentThread()
            done.countDown()
        }
        // await's 2 s limit keeps a lost block from hanging the test. The latch also makes the
        // write to ran visible to this thread before it is read.
        assertTrue(done.await(2, TimeUnit.SECONDS))
        assertNotSame(Thread.currentThread(), ran)
    }
}
