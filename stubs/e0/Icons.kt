// Short names of filled icons (androidx.compose.material.icons.filled), picked from what the bottom sheet and menu
// ComposableSingletons files call the lambdas that show them.
package e0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete

/** The menu's trailing icons. */
object a_2 {
    @JvmStatic fun a(icons: Icons.Filled) = icons.Add
}

/** The bottom sheet's close icon. */
object c_2 {
    @JvmStatic fun a(icons: Icons.Filled) = icons.Close
}

/** The menu's disabled trailing icon. */
object e_2 {
    @JvmStatic fun a(icons: Icons.Filled) = icons.Delete
}

/** The bottom sheet's alternate close icon. */
object f_2 {
    @JvmStatic fun a(icons: Icons.Filled) = icons.Clear
}
