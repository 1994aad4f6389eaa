/*
 * A base for a Compose page that drives a separate controller from composition. When composed for
 * preloading it only loads the controller. When shown, it activates the controller and calls
 * onAddToScreen on entering the composition, and reverses both on leaving it. Activity and
 * permission results are logged and passed up a chain of parent pages. destroy tears down child
 * pages before clearing this page's controller.
 */
package us.zoom.module.interfaces

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import kotlinx.coroutines.launch

import us.zoom.proguard.AppLogger
import us.zoom.proguard.ComposePageHost

abstract class ZmAbsComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) {
    companion object {
        private const val TAG = "ZmAbsComposePage"

        // True when the page is composed only to be preloaded, not shown.
        val LocalIsPreloadPage: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
    }

    private var isActive = false
    private var parentPage: ZmAbsComposePage? = parent
    private var state = State.Unprepared
    /**
     * Child pages keyed by string that destroy walks recursively; null means there are none.
     */
    protected var pages: Map<String, ZmAbsComposePage>? = null

    private fun log(log: String) {
        AppLogger.log(TAG, "(${javaClass.simpleName})->$log")
    }

    protected open fun onAddToScreen() {
        log("onAddToScreen")
    }

    /**
     * Runs in the host activity's lifecycleScope. withStarted runs the block at once if the
     * activity is already STARTED, and otherwise suspends until it is. Any exception is caught,
     * including the cancellation raised when the scope ends first.
     */
    protected fun runWhenStarted(block: () -> Unit) {
        val owner = host.attachedActivity
        owner.lifecycleScope.launch {
            try {
                owner.withStarted {
                    block()
                }
            } catch (exc: Exception) {
                // Ignored, e.g. when the activity is destroyed before it starts.
            }
        }
    }

    protected open fun onRemoveFromScreen() {
        log("onRemoveFromScreen")
    }

    /**
     * Children are destroyed before this page's controller. The controller defers its clear while
     * it is still activated.
     */
    fun destroy() {
        pages?.values?.forEach { it.destroy() }
        controller.clear()
    }

    // A preloaded page is only loaded; a shown page stays activated while it is in the composition.
    @Composable
    open fun MainPage() {
        if (LocalIsPreloadPage.current) {
            // The constant key runs this once per entry into the composition. A repeated load
            // leaves an already loaded controller untouched.
            LaunchedEffect(true) {
                controller.load()
            }
        } else {
            // The controller is activated before the screen hook runs, and onDispose undoes the
            // two steps in reverse order.
            DisposableEffect(true) {
                controller.activate()
                onAddToScreen()
                onDispose {
                    onRemoveFromScreen()
                    controller.deactivate()
                }
            }
        }
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        log("onActivityResult, requestCode=$requestCode, resultCode=$resultCode")
        // Each page logs and forwards the result, so every ancestor sees it; the chain stops at a
        // page whose parent is null.
        parentPage?.onActivityResult(requestCode, resultCode, data)
    }

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        log("onRequestPermissionsResult, requestCode=$requestCode")
        parentPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    protected fun getParentPage(): ZmAbsComposePage? = parentPage

    /**
     * Changes which page later results are forwarded to.
     */
    protected fun setParentPage(page: ZmAbsComposePage?) {
        parentPage = page
    }

    private enum class State {
        Unprepared,
        Prepared,
        Loaded,
        Activated,
        Deactivated,
        Unloaded,
        Cleared
    }
}
