/*
 * Size presets for icon buttons, each pairing an icon size with a larger square container, a
 * corner shape, a spacing value and label text metrics. Large has a 26 dp icon in a 52 dp
 * container with 16 dp corners. Small has a 24 dp icon in a 44 dp container with 11 dp corners.
 * Both use 8 dp spacing and 12 sp normal-weight text on a 16 sp line.
 */
package us.zoom.prism.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

sealed class ZMIconButtonSize {

    object Large: ZMIconButtonSize() {
        override val size: DpSize
            get() = DpSize(26.dp, 26.dp)

        override val spacing: Dp
            get() = 8.dp

        override val shape: Shape
            get() = RoundedCornerShape(16.dp)

        override val containerSize: DpSize
            get() = DpSize(52.dp, 52.dp)

        override val fontSize: TextUnit
            get() = 12.sp

        override val fontWeight: FontWeight
            get() = FontWeight.Normal

        override val lineHeight: TextUnit
            get() = 16.sp
    }

    object Small: ZMIconButtonSize() {
        override val size: DpSize
            get() = DpSize(24.dp, 24.dp)

        override val spacing: Dp
            get() = 8.dp

        override val shape: Shape
            get() = RoundedCornerShape(11.dp)

        override val containerSize: DpSize
            get() = DpSize(44.dp, 44.dp)

        override val fontSize: TextUnit
            get() = 12.sp

        override val fontWeight: FontWeight
            get() = FontWeight.Normal

        override val lineHeight: TextUnit
            get() = 16.sp
    }

    /**
     * In both presets size is smaller than containerSize. Large leaves 26 dp across (52 minus 26)
     * and Small leaves 20 dp (44 minus 24).
     */
    abstract val size: DpSize
    abstract val spacing: Dp
    abstract val shape: Shape
    abstract val containerSize: DpSize
    abstract val fontSize: TextUnit
    abstract val fontWeight: FontWeight
    abstract val lineHeight: TextUnit
}
