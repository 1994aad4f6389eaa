/*
 * Wraps the Material 3 RadioButton so callers choose colours through a ZMRadioButtonVariations
 * value, and adds a Light-flavor preview of the shared grid.
 */
package us.zoom.prism.widgets.radiobutton

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.theme.ZMPrismTheme

@Preview
@Composable
fun PreviewRadioButton() {
  ZMPrismTheme(ZMPrismFlavor.Light, ComposableSingletons.previewContent)
}

@Composable
fun ZMRadioButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  variation: ZMRadioButtonVariations = ZMRadioButtonVariations.Default,
  selected: Boolean,
  onClick: () -> Unit
) {
  // The wrapper keeps no state, so a tap shows only if the caller updates selected inside onClick.
  RadioButton(
    selected = selected,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    colors = variation.colors
  )
}
