/*
 * Supplies the theme colors for three feature-button styles that differ only in container color:
 * primaryButton, highlightButton or dangerButton from ZMPrismTheme.colors. All three use the same
 * content color, disabled container color, disabled content color and buttonLabel label color.
 * Both properties have @Composable getters, so they can be read only during composition. Each read
 * asks ButtonDefaults.buttonColors for a fresh ButtonColors built from the theme in effect at that
 * point.
 */
package us.zoom.prism.widgets.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import us.zoom.prism.theme.ZMPrismTheme

/**
 * Variations for ZMFeatureButton.
 */
sealed class ZMFeatureButtonVariations {

    internal abstract val colors: ButtonColors
        @Composable get

    /**
     * This value is resolved separately from colors, and in every variation here it is buttonLabel
     * rather than the buttonContent used as colors' contentColor.
     */
    internal abstract val labelColor: Color
        @Composable get

    internal object Primary : ZMFeatureButtonVariations() {

        override val colors: ButtonColors
            @Composable get() = ButtonDefaults.buttonColors(
                containerColor = ZMPrismTheme.colors.primaryButton,
                contentColor = ZMPrismTheme.colors.buttonContent,
                disabledContainerColor = ZMPrismTheme.colors.disabledButton,
                disabledContentColor = ZMPrismTheme.colors.disabledButtonContent,
            )

        override val labelColor: Color
            @Composable get() = ZMPrismTheme.colors.buttonLabel
    }

    internal object Highlight : ZMFeatureButtonVariations() {

        override val colors: ButtonColors
            @Composable get() = ButtonDefaults.buttonColors(
                containerColor = ZMPrismTheme.colors.highlightButton,
                contentColor = ZMPrismTheme.colors.buttonContent,
                disabledContainerColor = ZMPrismTheme.colors.disabledButton,
                disabledContentColor = ZMPrismTheme.colors.disabledButtonContent,
            )

        override val labelColor: Color
            @Composable get() = ZMPrismTheme.colors.buttonLabel
    }

    internal object Danger : ZMFeatureButtonVariations() {
        override val colors: ButtonColors
            /**
             * The disabled colors match Primary and Highlight, so a disabled Danger button gets
             * the same container and content colors as they do.
             */
            @Composable get() = ButtonDefaults.buttonColors(
                containerColor = ZMPrismTheme.colors.dangerButton,
                contentColor = ZMPrismTheme.colors.buttonContent,
                disabledContainerColor = ZMPrismTheme.colors.disabledButton,
                disabledContentColor = ZMPrismTheme.colors.disabledButtonContent,
            )

        override val labelColor: Color
            @Composable get() = ZMPrismTheme.colors.buttonLabel
    }
}
