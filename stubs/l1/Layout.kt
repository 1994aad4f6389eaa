// Short name of androidx.compose.ui.layout.MeasurePolicy, as the recovered ComposableSingletons files use it.
package l1

typealias e0_2 = androidx.compose.ui.layout.MeasurePolicy
