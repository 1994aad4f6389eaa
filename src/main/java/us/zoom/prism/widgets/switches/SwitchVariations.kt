package us.zoom.prism.widgets.switches

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

import us.zoom.proguard.PrismTheme

/**
 * Sealed, so every switch style is one of the objects listed here and a `when` over it can be
 * exhaustive.
 */
public sealed class SwitchVariations {

    /**
     * Composable because colors come from PrismTheme, so the result follows whichever theme is
     * active when it is called.
     */
    @Composable
    public abstract fun getColors(): SwitchColors

    public object Default : SwitchVariations() {
        @Composable
        override fun getColors(): SwitchColors {
            // The checked border uses the checked track color, so the outline blends into the
            // track. All disabled states draw only on the two disabled-checked theme colors.
            return SwitchDefaults.colors(
                checkedThumbColor = PrismTheme.colors().checkedThumb(),
                checkedTrackColor = PrismTheme.colors().checkedTrack(),
                checkedBorderColor = PrismTheme.colors().checkedTrack(),
                checkedIconColor = PrismTheme.colors().uncheckedThumb(),
                uncheckedThumbColor = PrismTheme.colors().uncheckedThumb(),
                uncheckedTrackColor = PrismTheme.colors().uncheckedTrack(),
                uncheckedBorderColor = PrismTheme.colors().uncheckedThumb(),
                uncheckedIconColor = PrismTheme.colors().uncheckedTrack(),
                disabledCheckedThumbColor = PrismTheme.colors().disabledCheckedThumb(),
                disabledCheckedTrackColor = PrismTheme.colors().disabledCheckedTrack(),
                disabledCheckedBorderColor = PrismTheme.colors().disabledCheckedTrack(),
                disabledCheckedIconColor = PrismTheme.colors().disabledCheckedTrack(),
                disabledUncheckedThumbColor = PrismTheme.colors().disabledCheckedTrack(),
                disabledUncheckedTrackColor = PrismTheme.colors().disabledCheckedThumb(),
                disabledUncheckedBorderColor = PrismTheme.colors().disabledCheckedTrack(),
                disabledUncheckedIconColor = PrismTheme.colors().disabledCheckedThumb()
            )
        }
    }
}
