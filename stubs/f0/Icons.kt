// Short name of an auto-mirrored filled icon (androidx.compose.material.icons.automirrored.filled): the menu's
// leading icon.
package f0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp

object c_2 {
    @JvmStatic fun a(icons: Icons.AutoMirrored.Filled) = icons.ExitToApp
}
