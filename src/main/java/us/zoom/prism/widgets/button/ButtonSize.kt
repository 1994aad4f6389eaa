/*
 * Defines three size presets, each pairing a square icon size, a rounded-corner shape and a square
 * touch target. In every preset the icon is half the touch target and the corner radius a quarter
 * of it, for example Large with a 24 dp icon, a 48 dp target and 12 dp corners.
 */
package us.zoom.prism.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

sealed class ButtonSize {
    internal abstract val iconSize: DpSize

    internal abstract val shape: Shape

    internal abstract val touchTargetSize: DpSize

    internal object Large : ButtonSize() {
        override val iconSize: DpSize
            get() = DpSize(24.dp, 24.dp)

        /**
         * This getter builds a new RoundedCornerShape on every read, so callers never share one
         * instance.
         */
        override val shape: Shape
            get() = RoundedCornerShape(12.dp)

        override val touchTargetSize: DpSize
            get() = DpSize(48.dp, 48.dp)
    }

    internal object Medium : ButtonSize() {
        override val iconSize: DpSize
            get() = DpSize(20.dp, 20.dp)

        override val shape: Shape
            get() = RoundedCornerShape(10.dp)

        override val touchTargetSize: DpSize
            get() = DpSize(40.dp, 40.dp)
    }

    internal object Small : ButtonSize() {
        override val iconSize: DpSize
            get() = DpSize(16.dp, 16.dp)

        override val shape: Shape
            get() = RoundedCornerShape(8.dp)

        override val touchTargetSize: DpSize
            get() = DpSize(32.dp, 32.dp)
    }
}
