package us.zoom.prism.widgets.dialog

import androidx.compose.runtime.Composable
import us.zoom.proguard.PrismTheme
import us.zoom.proguard.ZMFullScreenDialogColors

/**
 * The Primsm design has several styling options for the [ZMFullScreenDialog] based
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
                highlighted = PrismTheme.colors.dialogHighlightedColor(),
                shadow = PrismTheme.colors.dialogShadowColor(),
                dialog = PrismTheme.colors.dialogBackgroundColor(),
                header = PrismTheme.colors.dialogBackgroundColor(),
            )
        }
    }
}
