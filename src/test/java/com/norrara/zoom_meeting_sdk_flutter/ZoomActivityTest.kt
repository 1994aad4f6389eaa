/*
 * Runs ZoomActivity under Robolectric and checks four behaviours. Its window carries FLAG_SECURE.
 * The watermark text is read from the "ZoomStorage" preferences and added as the last child of the
 * content view, above the meeting scene. That text jumps to a new spot inside fixed screen
 * fractions every four seconds. Nothing stays queued on the main looper after the activity is
 * destroyed. Each test seeds the preferences through launch before the activity is created, then
 * reads the same TextView through the watermark extension.
 */
package com.norrara.zoom_meeting_sdk_flutter

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.videomeetings.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZoomActivityTest {
    private fun launch(watermark: String?): ZoomActivity {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ZoomStorage", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the value is stored before create() runs. A null
        // argument leaves the key unset, which is the case watermarkIsEmptyWhenNoneIsStored needs.
        watermark?.let { prefs.edit().putString("watermark", it).commit() }
        return Robolectric.buildActivity(ZoomActivity::class.java).create().get()
    }

    /**
     * Finds the watermark by position: the last child of android.R.id.content. The watermark must
     * therefore stay the last view added there, or the cast fails the test.
     */
    private fun ZoomActivity.watermark(): TextView {
        val content = findViewById<ViewGroup>(android.R.id.content)!!
        return content.getChildAt(content.childCount - 1) as TextView
    }

    @Test
    fun blocksScreenshotsAndShowsTheStoredWatermark() {
        val activity = launch("Confidential")
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertEquals("Confidential", activity.watermark().text.toString())
        // Drawn above the meeting's scene
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.indexOfChild(activity.watermark()) > content.indexOfChild(activity.findViewById(R.id.zm_conf_inside_scene)))
    }

    @Test
    fun watermarkIsEmptyWhenNoneIsStored() {
        // With no stored key the label shows the empty string, not null or any placeholder.
        assertEquals("", launch(null).watermark().text.toString())
    }

    @Test
    fun watermarkMovesInsideItsBoundsEvery4Seconds() {
        val activity = launch("Confidential")
        val params = activity.watermark().layoutParams as FrameLayout.LayoutParams
        val metrics = activity.resources.displayMetrics
        // 3999 ms is one millisecond short of the first 4 s tick, so both margins must still be at
        // their starting value of 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999))
        assertEquals(0, params.topMargin)
        assertEquals(0, params.leftMargin)
        val positions = mutableSetOf<Pair<Int, Int>>()
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            // Top lies in [0.15·h, 0.15·h + 0.70·h), each product truncated separately. For h =
            // 800 that is 120 up to 679. Left likewise for width 480 spans 24 up to 359.
            assertTrue(params.topMargin >= (metrics.heightPixels * 0.15).toInt())
            assertTrue(params.topMargin < (metrics.heightPixels * 0.15).toInt() + (metrics.heightPixels * 0.70).toInt())
            assertTrue(params.leftMargin >= (metrics.widthPixels * 0.05).toInt())
            assertTrue(params.leftMargin < (metrics.widthPixels * 0.05).toInt() + (metrics.widthPixels * 0.70).toInt())
            positions += params.topMargin to params.leftMargin
        }
        // Five moves must give at least two distinct spots, so a watermark stuck in one place
        // fails, while an occasional repeat is allowed.
        assertTrue(positions.size > 1)
    }

    @Test
    fun watermarkStopsMovingOnceTheActivityIsDestroyed() {
        // setup() goes through create, start and resume before the teardown. This activity never
        // gets a watermark, but the move timer is still expected to be gone.
        Robolectric.buildActivity(ZoomActivity::class.java).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // Robolectric reports Duration.ZERO when no task is pending, so a still-repeating 4 s move
        // would show up here even after a minute of idling.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }
}
