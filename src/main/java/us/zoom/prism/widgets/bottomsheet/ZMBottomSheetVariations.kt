package us.zoom.prism.widgets.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismThemeValues

/**
 * Composable getters, so each color is read from ZMPrismThemeValues at the call site inside
 * composition and follows the nearest theme.
 */
sealed class ZMBottomSheetVariations {

    /**
     * The area behind the sheet uses background while the sheet itself uses surface, the same
     * surface ZMPrismTheme puts into the Material scheme.
     */
    object Default : ZMBottomSheetVariations() {
        @get:Composable
        override val containerColor: Color
            get() = ZMPrismThemeValues.colors.background

        @get:Composable
        override val sheetContainerColor: Color
            get() = ZMPrismThemeValues.colors.surface

        @get:Composable
        override val dragHandleColor: Color
            get() = ZMPrismThemeValues.colors.outline

        @get:Composable
        override val topBarContentColor: Color
            get() = ZMPrismThemeValues.colors.onSurface
    }


    @get:Composable
    abstract val containerColor: Color

    @get:Composable
    abstract val dragHandleColor: Color

    @get:Composable
    abstract val sheetContainerColor: Color

    @get:Composable
    abstract val topBarContentColor: Color
}
