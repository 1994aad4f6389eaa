package us.zoom.component.blcomm.blmgr.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException

import us.zoom.component.businessline.dependentapi.communication.IZmBusinessLineThreadMode

/**
 * Runs block per thread-mode ordinal, waiting at most 300 ms; Unspecified runs inline on the
 * caller.
 */
fun <T> runInThreadModeBlocked(
    type: Int,
    block: () -> T?
): T? {
    if (
        IZmBusinessLineThreadMode.Unspecified.ordinal == type
    ) {
        return block()
    }

    // Ordinals other than Main or Worker, even out of range, use Dispatchers.Default. Main runs
    // at once when called on the main thread, which the wait below would otherwise block.
    val scope = when (type) {
        IZmBusinessLineThreadMode.Main.ordinal -> CoroutineScope(Dispatchers.Main.immediate)

        IZmBusinessLineThreadMode.Worker.ordinal -> CoroutineScope(Dispatchers.Default)

        else -> CoroutineScope(Dispatchers.Default)
    }

    val deferred = scope.async {
        block()
    }

    // Waits for the result on the calling thread; gives up and cancels the task after the timeout.
    return runBlocking {
        try {
            // After 300 ms the result is null, just like a block returning null.
            withTimeout(300) {
                deferred.await()
            }
        } catch (e: TimeoutCancellationException) {
            deferred.cancel()
            null
        }
    }
}

/**
 * Same dispatch, but never waits and returns nothing.
 */
fun <T> runInThreadModeNonBlocked(
    type: Int,
    block: () -> T?
) {
    if (
        IZmBusinessLineThreadMode.Unspecified.ordinal == type
    ) {
        block()
        return
    }

    val scope = when (type) {
        IZmBusinessLineThreadMode.Main.ordinal -> CoroutineScope(Dispatchers.Main)

        IZmBusinessLineThreadMode.Worker.ordinal -> CoroutineScope(Dispatchers.Default)

        else -> CoroutineScope(Dispatchers.Default)
    }

    scope.launch {
        block()
    }
}
