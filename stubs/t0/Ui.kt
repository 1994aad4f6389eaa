// Short names of androidx.compose.ui, as the bottom sheet and menu ComposableSingletons files use them.
package t0

typealias g_2 = androidx.compose.ui.Modifier
typealias b_2 = androidx.compose.ui.Alignment
