package us.zoom.prism.widgets.dialog

import androidx.compose.runtime.Composable
import us.zoom.prism.theme.ZMPrismTheme
import us.zoom.proguard.ZMAlertDialogColors

/**
 * The Prism design has several styling options for the [ZMAlertDialog] based
 * on these style design classes.
 *
 */
public sealed class ZMAlertDialogVariations {

    /**
     * Get the [ZMAlertDialogColors] for the component being styled.
     *
     * @return The [ZMAlertDialogColors] associated with this [ZMAlertDialogVariations].
     */
    public abstract val colors: ZMAlertDialogColors
        /**
         * The getter is composable because it reads theme colors, so it can only be read from
         * composable code.
         */
        @Composable get

    /**
     * The default Dialog style.
     */
    public object Default : ZMAlertDialogVariations() {

        override val colors: ZMAlertDialogColors
        @Composable
        get() {
            // These colors are read from ZMPrismTheme each time the getter runs, so they follow the
            // active theme.
            return ZMAlertDialogColors(
                shadow = ZMPrismTheme.colors.dialogShadowColor,
                dialog = ZMPrismTheme.colors.dialogBackgroundColor,
                header = ZMPrismTheme.colors.dialogHeaderColor,
            )
        }
    }
}
