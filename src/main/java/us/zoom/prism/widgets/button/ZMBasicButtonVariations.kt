/*
 * Supplies Material3 ButtonColors for each prism button style, built at read time from the nearest
 * ZMPrismTheme palette through ButtonDefaults.buttonColors. A caller picks one of the objects and
 * reads colors inside composition. Because the getter is composable, it rebuilds the colors from
 * current theme values, so a flavor change above the button is followed. All six styles share the
 * same disabled content color, and the four filled styles also share the disabled container color.
 */
package us.zoom.prism.widgets.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.prism.theme.ZMPrismTheme

sealed class ZMBasicButtonVariations {

    /**
     * The getter is composable because each style reads ZMPrismTheme.colors, so colors can only be
     * read during composition.
     */
    @get:Composable
    abstract val colors: ButtonColors

    object Primary : ZMBasicButtonVariations() {

        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = ZMPrismTheme.colors.primary,
                    contentColor = ZMPrismTheme.colors.onPrimary,
                    disabledContainerColor = ZMPrismTheme.colors.disabledContainer,
                    disabledContentColor = ZMPrismTheme.colors.disabledContent
                )
            }
    }

    object Secondary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = ZMPrismTheme.colors.secondary,
                    contentColor = ZMPrismTheme.colors.onSecondary,
                    disabledContainerColor = ZMPrismTheme.colors.disabledContainer,
                    disabledContentColor = ZMPrismTheme.colors.disabledContent
                )
            }
    }

    /**
     * The container stays transparent whether enabled or disabled, so only the content color shows
     * the state. The content uses onSecondary.
     */
    object Tertiary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = ZMPrismTheme.colors.onSecondary,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ZMPrismTheme.colors.disabledContent
                )
            }
    }

    /**
     * Fills the container with destructive and reuses onPrimary for the content.
     */
    object DestructivePrimary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = ZMPrismTheme.colors.destructive,
                    contentColor = ZMPrismTheme.colors.onPrimary,
                    disabledContainerColor = ZMPrismTheme.colors.disabledContainer,
                    disabledContentColor = ZMPrismTheme.colors.disabledContent
                )
            }
    }

    /**
     * Uses the secondary container with onDestructive content, so only the content color sets it
     * apart from Secondary.
     */
    object DestructiveSecondary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = ZMPrismTheme.colors.secondary,
                    contentColor = ZMPrismTheme.colors.onDestructive,
                    disabledContainerColor = ZMPrismTheme.colors.disabledContainer,
                    disabledContentColor = ZMPrismTheme.colors.disabledContent
                )
            }
    }

    /**
     * Same as Tertiary but with onDestructive content. The container stays transparent in both
     * states.
     */
    object DestructiveTertiary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = ZMPrismTheme.colors.onDestructive,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ZMPrismTheme.colors.disabledContent
                )
            }
    }
}
