// Short names of the icon sets of androidx.compose.material.icons, as the bottom sheet and menu ComposableSingletons files use them.
package d0

import androidx.compose.material.icons.Icons

typealias a_2 = Icons.Filled
typealias b_2 = Icons.AutoMirrored.Filled
