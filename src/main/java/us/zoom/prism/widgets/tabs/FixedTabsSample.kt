/*
 * Shows ZMFixedTabs with three tabs across the full width on the theme background. A tab click
 * stores its index in remembered state, which recomposes the tabs with the new selection.
 */
package us.zoom.prism.widgets.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import us.zoom.prism.theme.ZMPrismTheme

@Composable
internal fun FixedTabsSample() {
    // Three labels, "Tab 1" to "Tab 3", are rebuilt on each recomposition.
    val items = mutableListOf<String>()
    for (i in 1..3) {
        items.add("Tab $i")
    }
    // The index starts at 0, so the first tab is selected, and remember keeps it across
    // recompositions.
    var index by remember { mutableStateOf(0) }
    Column(
        modifier = Modifier
            .background(
                color = ZMPrismTheme.colors.background
            )
    ) {
        ZMFixedTabs(
            modifier = Modifier
                .fillMaxWidth(),
            variation = TabsVariations.Default,
            selectedTabIndex = index,
            tabs = items,
            onClickTab = {
                index = it
            }
        )
    }
}
