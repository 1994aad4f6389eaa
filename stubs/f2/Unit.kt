// Short names of androidx.compose.ui.unit, as the bottom sheet and menu ComposableSingletons files use them.
package f2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias d_2 = androidx.compose.ui.unit.Density
typealias q_2 = androidx.compose.ui.unit.LayoutDirection

/** Dp: its constructor. */
object g_2 {
    @JvmStatic fun j(value: Int): Dp = value.dp
}
