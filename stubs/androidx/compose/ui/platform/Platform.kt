// Short names of androidx.compose.ui.platform, as the bottom sheet and menu ComposableSingletons files use them.
package androidx.compose.ui.platform

typealias b2_2 = ViewConfiguration

/** CompositionLocalsKt. */
object q0_2 {
    @JvmStatic fun d() = LocalDensity
    @JvmStatic fun g() = LocalLayoutDirection
    @JvmStatic fun i() = LocalViewConfiguration
}
