/*
 * Hosts ZmAbsComposePage subclasses in a Compose test activity and checks what composition does to
 * each page's RecordingController and its screen callbacks. Entering composition activates a page
 * and leaving it deactivates the page. A preload marker limits it to prepare and load. Destroy
 * clears children before the parent. Activity results climb the parent chain. runWhenStarted holds
 * a block until the lifecycle reaches started. Every Page writes into the one shared events list,
 * so order across pages can be checked.
 */
package us.zoom.module.interfaces

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.ComposePageHost

@RunWith(RobolectricTestRunner::class)
class ZmAbsComposePageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Shared by every Page in a test; each entry is prefixed with the page's name.
     */
    private val events = mutableListOf<String>()

    private inner class Page(
        val name: String,
        val controller: RecordingController = RecordingController(),
        parent: ZmAbsComposePage? = null,
        activity: ComponentActivity = compose.activity,
        children: Map<String, ZmAbsComposePage>? = null
    ) : ZmAbsComposePage(controller, ComposePageHost(activity), parent) {
        init {
            // Set in init so destroy can reach the child pages passed in.
            pages = children
        }

        override fun onAddToScreen() { events += "$name added" }
        override fun onRemoveFromScreen() { events += "$name removed" }
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            events += "$name result $requestCode"
            // The super call is what forwards the result to the parent page; each level logs
            // before forwarding, which gives bottom-to-top order.
            super.onActivityResult(requestCode, resultCode, data)
        }

        fun whenStarted(block: () -> Unit) = runWhenStarted(block)
    }

    @Test
    fun shownPageActivatesWhileInTheComposition() {
        val page = Page("main")
        // Backed by Compose state, so setting it to false recomposes and drops MainPage, which
        // triggers the removal and deactivate.
        var shown by mutableStateOf(true)
        compose.setContent { if (shown) page.MainPage() }
        compose.waitForIdle()
        assertEquals(listOf("prepare", "load", "activate"), page.controller.steps)
        assertEquals(listOf("main added"), events)

        shown = false
        compose.waitForIdle()
        assertEquals(listOf("main added", "main removed"), events)
        assertEquals(listOf("deactivate", "unload"), page.controller.steps.takeLast(2))
    }

    @Test
    fun preloadedPageOnlyLoads() {
        val page = Page("preloaded")
        compose.setContent {
            // With LocalIsPreloadPage true, MainPage runs prepare and load but neither activate
            // nor onAddToScreen.
            CompositionLocalProvider(ZmAbsComposePage.LocalIsPreloadPage provides true) { page.MainPage() }
        }
        compose.waitForIdle()
        assertEquals(listOf("prepare", "load"), page.controller.steps)
        assertTrue(events.isEmpty())
    }

    @Test
    fun destroyClearsChildrenFirst() {
        val order = mutableListOf<String>()
        // Builds a controller whose clear appends the given name to the shared order list.
        fun recording(name: String) = object : RecordingController() {
            override fun onClear() { order += name }
        }
        val child = Page("child", recording("child"))
        val parent = Page("parent", recording("parent"), children = mapOf("child" to child))
        // Both controllers are loaded first because clear on an unprepared controller does
        // nothing, so no clear would otherwise be recorded.
        child.controller.load()
        parent.controller.load()
        parent.destroy()
        assertEquals(listOf("child", "parent"), order)
    }

    @Test
    fun resultsGoUpTheParentChain() {
        val top = Page("top")
        val middle = Page("middle", parent = top)
        val bottom = Page("bottom", parent = middle)
        // The request code 7 must reach every level unchanged.
        bottom.onActivityResult(7, 0, null)
        assertEquals(listOf("bottom result 7", "middle result 7", "top result 7"), events)
    }

    @Test
    fun runWhenStartedWaitsForTheActivityStart() {
        // Only create() has run, so the lifecycle is below started and the block has to wait.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val page = Page("late", activity = activity.get())
        var ran = 0
        page.whenStarted { ran++ }
        assertEquals(0, ran)
        // start() moves the lifecycle to started, which runs the waiting block exactly once.
        activity.start()
        assertEquals(1, ran)
    }
}
