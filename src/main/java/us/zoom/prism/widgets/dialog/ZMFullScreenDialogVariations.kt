package us.zoom.prism.widgets.dialog

import androidx.compose.runtime.Composable
import us.zoom.prism.theme.ZMPrismTheme
import us.zoom.proguard.ZMFullScreenDialogColors

/**
 * The Prism design has several styling options for the [ZMFullScreenDialog] based
 * on these style design classes.
 *
 */
public sealed class ZMFullScreenDialogVariations {

    /**
     * Get the [ZMFullScreenDialogColors] for the component being styled.
     *
     * @return The [ZMFullScreenDialogColors] associated with this [ZMFullScreenDialogVariations].
     */
    public abstract val colors: ZMFullScreenDialogColors
        /**
         * The getter is composable because it reads theme colors, so it can only be read from
         * composable code.
         */
        @Composable get

    /**
     * The default Dialog style.
     */
    public object Default : ZMFullScreenDialogVariations() {

        override val colors: ZMFullScreenDialogColors
        @Composable
        get() {
            // The header takes the dialog background color, so it blends with the body. The alert
            // dialog instead uses a separate header color.
            return ZMFullScreenDialogColors(
                highlighted = ZMPrismTheme.colors.dialogHighlightedColor,
                shadow = ZMPrismTheme.colors.dialogShadowColor,
                dialog = ZMPrismTheme.colors.dialogBackgroundColor,
                header = ZMPrismTheme.colors.dialogBackgroundColor,
            )
        }
    }
}
