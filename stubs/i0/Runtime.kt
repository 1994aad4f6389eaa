// Short names of androidx.compose.runtime, as the bottom sheet and menu ComposableSingletons files use them.
package i0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

typealias k_2 = Composer
typealias e_2<N> = Applier<N>
typealias r1_2<T> = SkippableUpdater<T>
typealias v0_2<T> = MutableState<T>

/** ComposerKt: the composition trace. */
object m_2 {
    @JvmStatic fun O(): Boolean = isTraceInProgress()
    @JvmStatic fun Z(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
    @JvmStatic fun Y() = traceEventEnd()
}

/** Updater, a value class over the composer: its constructor and set. */
object m2_2 {
    @JvmStatic fun a(composer: Composer): Composer = composer
    @JvmStatic fun <T, V> c(updater: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(updater).set(value, block)
}

/** SnapshotStateKt.mutableStateOf$default: bit 1 of mask takes the default policy. */
object z1_2 {
    @JvmStatic fun <T> g(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 2 != 0) structuralEqualityPolicy() else policy!!)
}
