package us.zoom.prism.widgets.checkbox

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import us.zoom.prism.theme.ZMPrismTheme

/**
 * Styling options for the [ZMCheckbox] based
 * on these style design classes.
 */
public sealed class ZMCheckboxVariations {

    /**
     * Get the [CheckboxColors] for the component being styled.
     *
     * @return The [CheckboxColors] associated with this [ZMCheckboxVariations]. The
     * [CheckboxColors] are passed on by the [ZMCheckbox] composable.
     */
    public abstract val colors: CheckboxColors
        /**
         * The getter is composable because it reads theme colors during composition, so it can
         * only be read from composable code.
         */
        @Composable get

    /**
     * The default Checkbox style.
     */
    public object Default : ZMCheckboxVariations() {

        override val colors: CheckboxColors
        @Composable
        get() {
            // All three disabled colors are the same. A disabled checkbox therefore looks alike
            // whether it is checked, unchecked or mixed.
            return CheckboxDefaults.colors(
                uncheckedColor = ZMPrismTheme.colors.checkboxUncheckedColor,
                checkedColor = ZMPrismTheme.colors.checkboxCheckedColor,
                checkmarkColor = ZMPrismTheme.colors.checkboxCheckmarkColor,
                disabledCheckedColor = ZMPrismTheme.colors.checkboxDisabledColor,
                disabledUncheckedColor = ZMPrismTheme.colors.checkboxDisabledColor,
                disabledIndeterminateColor = ZMPrismTheme.colors.checkboxDisabledColor,
            )
        }
    }
}
