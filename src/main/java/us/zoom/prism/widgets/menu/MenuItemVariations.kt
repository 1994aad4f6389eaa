/*
 * Supplies the color sets for menu items as a closed set of styles; ZMMenuItem passes the chosen
 * style's colors to DropdownMenuItem.
 */
package us.zoom.prism.widgets.menu

import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import us.zoom.prism.theme.ZMPrismTheme

sealed class MenuItemVariations {

    abstract val colors: MenuItemColors
        @Composable get

    object Default : MenuItemVariations() {
        override val colors: MenuItemColors
            /**
             * The text and both icons use textDefault when enabled and textDisabled when disabled;
             * the getter is composable because MenuDefaults.itemColors and the theme colors are
             * read during composition.
             */
            @Composable get() = MenuDefaults.itemColors(
                textColor = ZMPrismTheme.colors.textDefault,
                leadingIconColor = ZMPrismTheme.colors.textDefault,
                trailingIconColor = ZMPrismTheme.colors.textDefault,
                disabledTextColor = ZMPrismTheme.colors.textDisabled,
                disabledLeadingIconColor = ZMPrismTheme.colors.textDisabled,
                disabledTrailingIconColor = ZMPrismTheme.colors.textDisabled,
            )
    }
}
