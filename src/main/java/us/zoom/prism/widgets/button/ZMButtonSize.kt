/*
 * Fixed size presets for text buttons, each giving a square size, corner shape, horizontal padding
 * and text metrics. Large is 48 dp with 12 dp corners, 24 dp side padding and 16 sp text on a 24
 * sp line. Medium is 40 dp with 10 dp corners, 16 dp padding and 14/20 sp. Small is 32 dp with 8
 * dp corners, 12 dp padding and 14/20 sp. All three use medium weight and zero vertical padding.
 */
package us.zoom.prism.widgets.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every property is a getter that builds its value on each read, such as a new RoundedCornerShape
 * or PaddingValues, rather than a stored field.
 */
sealed class ZMButtonSize {

    object Large : ZMButtonSize() {
        override val size: DpSize
            get() = DpSize(48.dp, 48.dp)

        override val shape: Shape
            get() = RoundedCornerShape(12.dp)

        override val padding: PaddingValues
            get() = PaddingValues(horizontal = 24.dp, vertical = 0.dp)

        override val fontSize: TextUnit
            get() = 16.sp

        override val fontWeight: FontWeight
            get() = FontWeight.Medium

        override val lineHeight: TextUnit
            get() = 24.sp
    }

    object Medium : ZMButtonSize() {
        override val size: DpSize
            get() = DpSize(40.dp, 40.dp)

        override val shape: Shape
            get() = RoundedCornerShape(10.dp)

        override val padding: PaddingValues
            get() = PaddingValues(horizontal = 16.dp, vertical = 0.dp)

        override val fontSize: TextUnit
            get() = 14.sp

        override val fontWeight: FontWeight
            get() = FontWeight.Medium

        override val lineHeight: TextUnit
            get() = 20.sp
    }

    object Small : ZMButtonSize() {
        override val size: DpSize
            get() = DpSize(32.dp, 32.dp)

        override val shape: Shape
            get() = RoundedCornerShape(8.dp)

        override val padding: PaddingValues
            get() = PaddingValues(horizontal = 12.dp, vertical = 0.dp)

        override val fontSize: TextUnit
            get() = 14.sp

        override val fontWeight: FontWeight
            get() = FontWeight.Medium

        override val lineHeight: TextUnit
            get() = 20.sp
    }

    /**
     * Width equals height in every preset, for example 40 by 40 dp for Medium.
     */
    abstract val size: DpSize
    abstract val shape: Shape
    abstract val padding: PaddingValues
    abstract val fontSize: TextUnit
    abstract val fontWeight: FontWeight
    abstract val lineHeight: TextUnit
}
