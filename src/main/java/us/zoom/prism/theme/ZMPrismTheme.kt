/*
 * Installs prism colors for a composable subtree. ZMPrismTheme resolves the flavor, provides its
 * colors through LocalZMPrismColors and copies surface and onSurface into the enclosing Material
 * color scheme, so Material components match. Widgets read the values back through
 * ZMPrismTheme.colors.
 */
package us.zoom.prism.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import us.zoom.proguard.ZMPrismColors

/**
 * This is a static local, so code outside any ZMPrismTheme gets a default ZMPrismColors().
 * Changing the provided value recomposes the whole subtree instead of only the readers.
 */
val LocalZMPrismColors = staticCompositionLocalOf { ZMPrismColors() }

@Composable
fun ZMPrismTheme (
    flavor :ZMPrismFlavor = ZMPrismFlavor.Light,
    content: @Composable ()->Unit) {

    // System follows the device's dark mode setting
    val realFlavor = when(flavor) {
        ZMPrismFlavor.System ->
            if (isSystemInDarkTheme()) {ZMPrismFlavor.Dark} else {ZMPrismFlavor.Light}
        else -> flavor
    }

    CompositionLocalProvider( LocalZMPrismColors provides realFlavor.colors ){
        MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            surface = realFlavor.colors.surface,
            onSurface = realFlavor.colors.onSurface
            ),
            content = content
        )
    }

}

/** The current prism colours: LocalZMPrismColors.current. */
object ZMPrismTheme {
    val colors: ZMPrismColors @Composable @ReadOnlyComposable get() = LocalZMPrismColors.current
}
