// Short names of androidx.compose.foundation.layout, as the bottom sheet and menu ComposableSingletons files use them.
package t

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

typealias m_2 = androidx.compose.foundation.layout.ColumnScope
typealias u0_2 = androidx.compose.foundation.layout.RowScope
typealias m0_2 = PaddingValues

/** SizeKt; the $default forms take the fraction's default when bit 0 of mask is set. */
object w0_2 {
    @JvmStatic fun v(modifier: Modifier, size: Dp) = modifier.size(size)
    @JvmStatic fun o(modifier: Modifier, height: Dp) = modifier.height(height)
    @JvmStatic fun l(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)
    @JvmStatic fun n(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)
}

/** PaddingKt. */
object k0_2 {
    @JvmStatic fun i(modifier: Modifier, all: Dp) = modifier.padding(all)
    @JvmStatic fun h(modifier: Modifier, paddingValues: PaddingValues) = modifier.padding(paddingValues)
}
