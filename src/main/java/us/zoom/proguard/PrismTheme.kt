package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import us.zoom.prism.theme.LocalZMPrismColors

/** The current prism colours, as the kit reads them: LocalZMPrismColors.current. */
object PrismTheme {
    val colors: ZMPrismColors @Composable @ReadOnlyComposable get() = LocalZMPrismColors.current

    @Composable @ReadOnlyComposable
    fun colors(): ZMPrismColors = LocalZMPrismColors.current
}

object ZMPrismThemeValues {
    val colors: ZMPrismColors @Composable @ReadOnlyComposable get() = LocalZMPrismColors.current
}

object PrismThemeProvider {
    val colors: ZMPrismColors @Composable @ReadOnlyComposable get() = LocalZMPrismColors.current
}
