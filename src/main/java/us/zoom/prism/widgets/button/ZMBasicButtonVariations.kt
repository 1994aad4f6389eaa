package us.zoom.prism.widgets.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismThemeValues

/**
 * Composable getters because ButtonDefaults.buttonColors must run in composition. Every variant
 * shares disabledContent, and the non-tertiary ones also share disabledContainer.
 */
sealed class ZMBasicButtonVariations {

    @get:Composable
    abstract val colors: ButtonColors

    object Primary : ZMBasicButtonVariations() {

        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = ZMPrismThemeValues.colors.primary,
                    contentColor = ZMPrismThemeValues.colors.onPrimary,
                    disabledContainerColor = ZMPrismThemeValues.colors.disabledContainer,
                    disabledContentColor = ZMPrismThemeValues.colors.disabledContent
                )
            }
    }

    object Secondary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = ZMPrismThemeValues.colors.secondary,
                    contentColor = ZMPrismThemeValues.colors.onSecondary,
                    disabledContainerColor = ZMPrismThemeValues.colors.disabledContainer,
                    disabledContentColor = ZMPrismThemeValues.colors.disabledContent
                )
            }
    }

    /**
     * No fill whether enabled or disabled, so a disabled tertiary button differs from an enabled
     * one only by its content color. The content color matches Secondary.
     */
    object Tertiary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = ZMPrismThemeValues.colors.onSecondary,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ZMPrismThemeValues.colors.disabledContent
                )
            }
    }

    /**
     * Same content color as Primary; only the container switches to destructive.
     */
    object DestructivePrimary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = ZMPrismThemeValues.colors.destructive,
                    contentColor = ZMPrismThemeValues.colors.onPrimary,
                    disabledContainerColor = ZMPrismThemeValues.colors.disabledContainer,
                    disabledContentColor = ZMPrismThemeValues.colors.disabledContent
                )
            }
    }

    /**
     * Same container as Secondary, so only the content color onDestructive marks this button as
     * destructive.
     */
    object DestructiveSecondary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = ZMPrismThemeValues.colors.secondary,
                    contentColor = ZMPrismThemeValues.colors.onDestructive,
                    disabledContainerColor = ZMPrismThemeValues.colors.disabledContainer,
                    disabledContentColor = ZMPrismThemeValues.colors.disabledContent
                )
            }
    }

    /**
     * Transparent like Tertiary in both states, with onDestructive content instead of onSecondary.
     */
    object DestructiveTertiary : ZMBasicButtonVariations() {
        @get:Composable
        override val colors: ButtonColors
            get() {
                return ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = ZMPrismThemeValues.colors.onDestructive,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ZMPrismThemeValues.colors.disabledContent
                )
            }
    }
}
