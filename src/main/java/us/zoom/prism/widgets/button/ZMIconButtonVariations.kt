package us.zoom.prism.widgets.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import us.zoom.prism.theme.ZMPrismTheme

/**
 * Defines the visual style variations for ZMIconButton components.
 */
sealed class ZMIconButtonVariations {

    internal abstract val colors: ButtonColors
        @Composable get

    /**
     * Filled variation of icon button with a solid background.
     */
    internal object Filled : ZMIconButtonVariations() {
        override val colors: ButtonColors
            @Composable get() = ButtonDefaults.buttonColors(
                containerColor = ZMPrismTheme.colors.secondaryButton,
                contentColor = ZMPrismTheme.colors.buttonContent,
                disabledContainerColor = ZMPrismTheme.colors.disabledButton,
                disabledContentColor = ZMPrismTheme.colors.disabledButtonContent,
            )
    }

    /**
     * Icon-only variation of icon button.
     */
    internal object Icon : ZMIconButtonVariations() {
        /**
         * Icon uses secondaryButton for its content, the color Filled uses for its container. The
         * container is Color.Transparent whether the button is enabled or disabled.
         */
        override val colors: ButtonColors
            @Composable get() = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = ZMPrismTheme.colors.secondaryButton,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = ZMPrismTheme.colors.disabledButtonContent,
            )
    }
}
