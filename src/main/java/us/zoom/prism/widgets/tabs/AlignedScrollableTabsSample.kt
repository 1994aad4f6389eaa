/*
 * Shows ZMAlignedScrollableTabs with six tabs across a full-width row on the theme background. The
 * selected index lives in remembered state, and the click callback writes into it, so a click
 * recomposes with that tab selected.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import us.zoom.prism.theme.ZMPrismTheme

@Composable
internal fun AlignedScrollableTabsSample() {
    // The list is rebuilt on every recomposition and holds the labels "Tab 1" to "Tab 6".
    val items = mutableListOf<String>()
    for (i in 1..6) {
        items.add("Tab $i")
    }
    // remember keeps the index across recompositions, and starting at 0 selects the first tab.
    var index by remember {
        mutableStateOf(0)
    }
    Column(
        modifier = Modifier
            .background(
                color = ZMPrismTheme.colors.background
            )
    ) {
        // This is the only sample that passes a contentAlignment, centring the tab row.
        ZMAlignedScrollableTabs(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
            variation = TabsVariations.Default,
            selectedTabIndex = index,
            tabs = items,
            onClickTab = {
                index = it
            }
        )
    }
}
