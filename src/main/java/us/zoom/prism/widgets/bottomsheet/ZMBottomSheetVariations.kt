/*
 * Defines the color roles of a bottom sheet. Default maps the outer container to background, the
 * sheet body to surface, the drag handle to outline and top bar content to onSurface, all read
 * from the nearest ZMPrismTheme.
 */
package us.zoom.prism.widgets.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.prism.theme.ZMPrismTheme

/**
 * Composable getters, so each color is read from ZMPrismTheme at the call site inside
 * composition and follows the nearest theme.
 */
sealed class ZMBottomSheetVariations {

    object Default : ZMBottomSheetVariations() {
        @get:Composable
        override val containerColor: Color
            get() = ZMPrismTheme.colors.background

        @get:Composable
        override val sheetContainerColor: Color
            get() = ZMPrismTheme.colors.surface

        @get:Composable
        override val dragHandleColor: Color
            get() = ZMPrismTheme.colors.outline

        @get:Composable
        override val topBarContentColor: Color
            get() = ZMPrismTheme.colors.onSurface
    }


    /**
     * Every abstract getter is marked composable, so callers can read these values only from
     * composable code.
     */
    @get:Composable
    abstract val containerColor: Color

    @get:Composable
    abstract val dragHandleColor: Color

    @get:Composable
    abstract val sheetContainerColor: Color

    @get:Composable
    abstract val topBarContentColor: Color
}
