/*
 * Gives each divider style a fixed thickness and a color taken from the Prism theme.
 */
package us.zoom.prism.widgets.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import us.zoom.prism.theme.ZMPrismTheme

sealed class DividerVariations {
    abstract val thickness: Dp

    /**
     * The getter is composable, so the color can only be read during composition.
     */
    abstract val color: Color
        @Composable get

    object Default : DividerVariations() {
        override val thickness: Dp
            get() = 1.dp

        override val color: Color
            @Composable get() = ZMPrismTheme.colors.dividerPrimary
    }
}
