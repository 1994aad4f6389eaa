/*
 * Holds a sample composable lambda that shows ZMCheckbox in all three ToggleableState values, laid
 * out in two rows on the theme background. Every checkbox uses the Default variation and an empty
 * onClick, so tapping changes nothing, because each state comes from a fixed argument. The lambda
 * is a val on an object, so a single instance is created once and shared by every caller.
 */
package us.zoom.prism.widgets.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.height

import us.zoom.proguard.HorizontalSpacer
import us.zoom.prism.theme.ZMPrismTheme

internal object ComposableSingletons {

    // Shows every checkbox state, first with the default enabled flag, then disabled.
    val checkboxStates: @Composable () -> Unit = {
        Column(modifier = Modifier.background(ZMPrismTheme.colors.background)) {
            // Each row runs Off, On, Indeterminate, so the checkboxes in matching columns of the
            // enabled and disabled rows line up.
            Row {
                ZMCheckbox(
                    modifier = Modifier,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.Off,
                    onClick = {}
                )
                // This 10 dp gap matches the Spacer between the rows, so spacing is even in both
                // directions.
                HorizontalSpacer(10.dp, Modifier)
                ZMCheckbox(
                    modifier = Modifier,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.On,
                    onClick = {}
                )
                HorizontalSpacer(10.dp, Modifier)
                ZMCheckbox(
                    modifier = Modifier,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.Indeterminate,
                    onClick = {}
                )
            }
            // Column is given no arrangement spacing, so this Spacer alone separates the two rows.
            Spacer(modifier = Modifier.height(10.dp))
            Row {
                // enabled is passed only in this row, while the first row leaves it to
                // ZMCheckbox's own default.
                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.Off,
                    onClick = {}
                )
                HorizontalSpacer(10.dp, Modifier)
                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.On,
                    onClick = {}
                )
                HorizontalSpacer(10.dp, Modifier)
                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.Indeterminate,
                    onClick = {}
                )
            }
        }
    }
}
