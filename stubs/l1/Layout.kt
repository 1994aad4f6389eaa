// Short name of androidx.compose.ui.layout.MeasurePolicy, as the bottom sheet and menu ComposableSingletons files use it.
package l1

typealias e0_2 = androidx.compose.ui.layout.MeasurePolicy
