/*
 * Defines the tab color roles, namely selected and unselected content, indicator and divider, as a
 * sealed set of variations. The tab samples in this package pass Default as their variation, and
 * each getter returns a single Color rather than a state-dependent set.
 */
package us.zoom.prism.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import us.zoom.prism.theme.ZMPrismTheme

/**
 * Each getter is composable so that colors resolve from the active ZMPrismTheme at call time.
 */
public sealed class TabsVariations {

    @Composable
    public abstract fun getSelectedContentColor(): Color

    @Composable
    public abstract fun getUnselectedContentColor(): Color

    @Composable
    public abstract fun getIndicatorColor(): Color

    @Composable
    public abstract fun getDividerColor(): Color

    /**
     * Default maps each role directly onto the theme color token of the matching name, with no
     * extra logic.
     */
    public object Default : TabsVariations() {

        @Composable
        override fun getSelectedContentColor(): Color {
            return ZMPrismTheme.colors.selectedContent
        }

        @Composable
        override fun getUnselectedContentColor(): Color {
            return ZMPrismTheme.colors.unselectedContent
        }

        @Composable
        override fun getIndicatorColor(): Color {
            return ZMPrismTheme.colors.indicator
        }

        @Composable
        override fun getDividerColor(): Color {
            return ZMPrismTheme.colors.divider
        }
    }
}
