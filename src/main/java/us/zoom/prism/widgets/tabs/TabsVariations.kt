package us.zoom.prism.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import us.zoom.proguard.PrismTheme

/**
 * Each getter is composable so that colors resolve from the active PrismTheme at call time.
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
     * Passes the theme's tab colors through without changing them.
     */
    public object Default : TabsVariations() {

        @Composable
        override fun getSelectedContentColor(): Color {
            return PrismTheme.colors().selectedContent()
        }

        @Composable
        override fun getUnselectedContentColor(): Color {
            return PrismTheme.colors().unselectedContent()
        }

        @Composable
        override fun getIndicatorColor(): Color {
            return PrismTheme.colors().indicator()
        }

        @Composable
        override fun getDividerColor(): Color {
            return PrismTheme.colors().divider()
        }
    }
}
