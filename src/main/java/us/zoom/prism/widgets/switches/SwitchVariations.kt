/*
 * Supplies Material 3 switch colors as a sealed set of variations, each turning theme color tokens
 * into a SwitchColors through getColors. Because getColors is composable, it can only be called
 * during composition, and each call builds a new SwitchColors from the theme values current at
 * that moment.
 */
package us.zoom.prism.widgets.switches

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

import us.zoom.prism.theme.ZMPrismTheme

public sealed class SwitchVariations {

    /**
     * Composable because colors come from ZMPrismTheme, so the result follows whichever theme is
     * active when it is called.
     */
    @Composable
    public abstract fun getColors(): SwitchColors

    /**
     * Default fills the SwitchDefaults.colors state slots from the theme's switch tokens.
     */
    public object Default : SwitchVariations() {
        @Composable
        override fun getColors(): SwitchColors {
            // When checked, the border copies the track color, so it merges into the track, and
            // the icon takes the unchecked thumb color. When unchecked, the border reuses the
            // unchecked thumb color and the icon the unchecked track color. Disabled states draw
            // only on the two disabled-checked tokens, with thumb and track roles swapped for the
            // unchecked case.
            return SwitchDefaults.colors(
                checkedThumbColor = ZMPrismTheme.colors.checkedThumb,
                checkedTrackColor = ZMPrismTheme.colors.checkedTrack,
                checkedBorderColor = ZMPrismTheme.colors.checkedTrack,
                checkedIconColor = ZMPrismTheme.colors.uncheckedThumb,
                uncheckedThumbColor = ZMPrismTheme.colors.uncheckedThumb,
                uncheckedTrackColor = ZMPrismTheme.colors.uncheckedTrack,
                uncheckedBorderColor = ZMPrismTheme.colors.uncheckedThumb,
                uncheckedIconColor = ZMPrismTheme.colors.uncheckedTrack,
                disabledCheckedThumbColor = ZMPrismTheme.colors.disabledCheckedThumb,
                disabledCheckedTrackColor = ZMPrismTheme.colors.disabledCheckedTrack,
                disabledCheckedBorderColor = ZMPrismTheme.colors.disabledCheckedTrack,
                disabledCheckedIconColor = ZMPrismTheme.colors.disabledCheckedTrack,
                disabledUncheckedThumbColor = ZMPrismTheme.colors.disabledCheckedTrack,
                disabledUncheckedTrackColor = ZMPrismTheme.colors.disabledCheckedThumb,
                disabledUncheckedBorderColor = ZMPrismTheme.colors.disabledCheckedTrack,
                disabledUncheckedIconColor = ZMPrismTheme.colors.disabledCheckedThumb
            )
        }
    }
}
