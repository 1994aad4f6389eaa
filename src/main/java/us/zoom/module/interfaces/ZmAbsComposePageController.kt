/*
 * A state machine that takes a page controller through prepare, load, activate, deactivate, unload
 * and clear, calling each hook only when its step actually happens. Each public call first runs
 * any missing earlier steps, so activate from Unprepared runs onPrepare, onLoad and onActivate in
 * that order. deactivate also unloads and completes a clear that was deferred while active. The
 * two scopes give subclasses coroutines tied to activation and to the whole life.
 */
package us.zoom.module.interfaces

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import kotlinx.coroutines.cancelChildren

import us.zoom.proguard.AppLogger

abstract class ZmAbsComposePageController {
    companion object {
        private const val TAG = "ZmAbsComposePageController"
    }

    /**
     * Set by clear while Activated and consumed by the next deactivation.
     */
    private var clearPending = false

    // Cancelled on deactivate.
    protected val activeScope: CoroutineScope = MainScope()

    // Cancelled on clear.
    protected val clearScope: CoroutineScope = MainScope()
    private var state = State.Unprepared

    private fun log(log: String) {
        AppLogger.log(TAG, "(${javaClass.simpleName})->$log")
    }

    protected open fun onPrepare() {
        log("onPrepare")
    }

    protected open fun onLoad() {
        log("onLoad")
    }

    protected open fun onActivate() {
        log("onActivate")
    }

    protected open fun onDeactivate() {
        log("onDeactivate")
    }

    protected open fun onUnload() {
        log("onUnload")
    }

    protected open fun onClear() {
        log("onClear")
    }

    abstract fun getContext(): Context

    /**
     * Cleared counts as unprepared, so activating a cleared controller runs onPrepare again.
     */
    private fun ensurePrepared() {
        if (state == State.Unprepared || state == State.Cleared) {
            onPrepare()
            state = State.Prepared
        }
    }

    /**
     * From Unloaded this reruns onLoad without onPrepare; from Loaded or Activated it does
     * nothing.
     */
    private fun ensureLoaded() {
        ensurePrepared()
        if (state == State.Prepared || state == State.Unloaded) {
            onLoad()
            state = State.Loaded
        }
    }

    /**
     * When already Activated no hook runs, so a duplicate activate has no effect.
     */
    private fun ensureActivated() {
        ensurePrepared()
        ensureLoaded()
        if (state == State.Loaded) {
            onActivate()
            state = State.Activated
        }
    }

    /**
     * A preloaded controller in Loaded still gets onDeactivate. cancelChildren leaves the scope
     * usable for the next activation.
     */
    private fun ensureDeactivated() {
        if (state == State.Loaded || state == State.Activated) {
            onDeactivate()
            activeScope.coroutineContext.cancelChildren()
            state = State.Deactivated
            ensureUnloaded()
            if (clearPending) {
                ensureCleared()
                clearPending = false
            }
        }
    }

    private fun ensureUnloaded() {
        if (state == State.Loaded || state == State.Deactivated) {
            onUnload()
            state = State.Unloaded
        }
    }

    /**
     * From Loaded this unloads first, then clears; from Unprepared or Prepared nothing runs, since
     * the state never reaches Unloaded.
     */
    private fun ensureCleared() {
        ensureUnloaded()
        if (state == State.Unloaded) {
            onClear()
            clearScope.coroutineContext.cancelChildren()
            state = State.Cleared
        }
    }

    fun activate() {
        ensureActivated()
    }

    fun load() {
        ensureLoaded()
    }

    fun deactivate() {
        ensureDeactivated()
    }

    // While active, clearing is deferred until the next deactivation.
    fun clear() {
        // In any other state the clear runs at once, so from Loaded onUnload and onClear run
        // without onDeactivate.
        if (state == State.Activated) {
            clearPending = true
        } else {
            ensureCleared()
        }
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
