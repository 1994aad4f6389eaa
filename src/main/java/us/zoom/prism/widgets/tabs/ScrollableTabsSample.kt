/*
 * Shows ZMScrollableTabs with five tabs on the theme background. The selected index is held in
 * remembered state and updated by the tab click callback, so each click recomposes with the
 * clicked tab selected.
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
internal fun ScrollableTabsSample() {
    // The five labels run from "Tab 1" to "Tab 5" and are rebuilt on every recomposition.
    val items = mutableListOf<String>()
    for (i in 1..5) {
        items.add("Tab $i")
    }
    // The index starts at 0, so the first tab is selected until a click changes it.
    var index by remember { mutableStateOf(0) }
    Column(
        modifier = Modifier
            .background(
                color = ZMPrismTheme.colors.background
            )
    ) {
        ZMScrollableTabs(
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
