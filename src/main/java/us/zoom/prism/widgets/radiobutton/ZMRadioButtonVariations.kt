/*
 * Defines the colour schemes for ZMRadioButton as a sealed hierarchy whose variants build Material
 * colours from ZMPrismTheme; Default is the only variant.
 */
package us.zoom.prism.widgets.radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable

import us.zoom.prism.theme.ZMPrismTheme

sealed class ZMRadioButtonVariations {

  /**
   * Composable getter, so colors can only be read during composition.
   */
  @get:Composable
  abstract val colors: RadioButtonColors

  object Default : ZMRadioButtonVariations() {
    override val colors: RadioButtonColors
      /**
       * Both disabled states share controlDisabled, so when disabled, selection shows only through
       * the inner dot.
       */
      @Composable get() = RadioButtonDefaults.colors(
        selectedColor = ZMPrismTheme.colors.controlSelected,
        unselectedColor = ZMPrismTheme.colors.controlUnselected,
        disabledSelectedColor = ZMPrismTheme.colors.controlDisabled,
        disabledUnselectedColor = ZMPrismTheme.colors.controlDisabled
      )
  }
}
