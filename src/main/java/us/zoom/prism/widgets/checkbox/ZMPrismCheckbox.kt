package us.zoom.prism.widgets.checkbox

import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.theme.ZMPrismTheme

/**
 * Preview entry point that shows the default variation in the Light flavor of the theme.
 */
@Composable
public fun PreviewCheckbox() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
        // onClick does nothing, so this preview always shows the On state.
        ZMCheckbox(state = ToggleableState.On, onClick = {})
    }
}

/**
 * A checkbox component that shows a tri-state check and takes its colors from a
 * [ZMCheckboxVariations] style definition.
 * <p>
 * The following state types are handled:
 * <ul>
 *     <li>Checked state: Checked, Unchecked or Mixed</li>
 *     <li>Enabled state: Enabled or Disabled</li>
 * </ul>
 *
 *
 * @param modifier Modifier to be applied to the layout.
 * @param enabled Whether the checkbox can be interacted with.
 * @param variation The variation style for the checkbox.
 * @param state The checked state of the checkbox.
 * @param onClick Event listener for click events.
 */
@Composable
public fun ZMCheckbox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: ZMCheckboxVariations = ZMCheckboxVariations.Default,
    state: ToggleableState,
    onClick: () -> Unit,
) {
    // The checkbox does not store its own state. The caller must change state inside onClick, or
    // clicks have no visible effect.
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = variation.colors
    )
}
