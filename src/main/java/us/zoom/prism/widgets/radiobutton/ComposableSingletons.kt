/*
 * Holds a composable lambda that lays out every enabled and selected combination of ZMRadioButton
 * on the theme background, two per row. PreviewRadioButton passes it to ZMPrismTheme in the Light
 * flavor, so the colours read here come from that theme.
 */
package us.zoom.prism.widgets.radiobutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import us.zoom.proguard.HorizontalSpacer
import us.zoom.prism.theme.ZMPrismTheme

object ComposableSingletons {

  // Preview grid: enabled radio buttons in the first row, disabled ones in the second.
  val previewContent: @Composable () -> Unit = {
    Column(modifier = Modifier.background(ZMPrismTheme.colors.background)) {
      Row {
        // Arguments are positional: modifier, enabled, variation, selected. Each row shows
        // selected then unselected, and the empty onClick leaves every state fixed.
        ZMRadioButton(Modifier, true, ZMRadioButtonVariations.Default, true) {}
        HorizontalSpacer(10.dp, Modifier)
        ZMRadioButton(Modifier, true, ZMRadioButtonVariations.Default, false) {}
      }
      Spacer(modifier = Modifier.height(10.dp))
      Row {
        ZMRadioButton(Modifier, false, ZMRadioButtonVariations.Default, true) {}
        HorizontalSpacer(10.dp, Modifier)
        ZMRadioButton(Modifier, false, ZMRadioButtonVariations.Default, false) {}
      }
    }
  }
}
