/*
 * Builds three styled tab rows on Material 3's TabRow and ScrollableTabRow: a fixed row, a
 * scrollable row inset from the start, and a scrollable row that shrinks to the width its labels
 * need so a Box can align it. Each variant turns every label into a Tab that reports its own index
 * on click. The TabsVariations value supplies all colors, and the private helpers draw the
 * indicator, divider and label text. Selection is held by the caller: the rows only show
 * selectedTabIndex, so a click changes nothing until the caller passes the new index back.
 */
package us.zoom.prism.widgets.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.theme.ZMPrismTheme

@Composable
public fun ZMFixedTabs(
    modifier: Modifier = Modifier,
    variation: TabsVariations = TabsVariations.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit
) {
    // Container and content colors are transparent, so the parent shows through behind the row.
    // Each Tab sets its own selected and unselected colors from the variation.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { tabPositions: List<TabPosition> ->
            ZMTabIndicator(selectedTabIndex, tabPositions, variation)
        },
        divider = {
            ZMTabDivider(variation)
        }
    ) {
        // Index order in tabs is the index passed to onClickTab and compared with
        // selectedTabIndex.
        tabs.forEachIndexed { index, tabText ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onClickTab(index) },
                selectedContentColor = variation.getSelectedContentColor(),
                unselectedContentColor = variation.getUnselectedContentColor()
            ) {
                // This label has only vertical padding because TabRow sets the tab widths. The
                // scrollable variants use ZMScrollableTabText, which adds horizontal padding.
                Text(
                    text = tabText,
                    modifier = Modifier.padding(vertical = 14.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
public fun ZMScrollableTabs(
    modifier: Modifier = Modifier,
    variation: TabsVariations = TabsVariations.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit
) {
    // The 52dp start inset comes from the modifier. edgePadding is 0, so the row adds no leading
    // gap of its own on top of that inset.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.padding(start = 52.dp),
        edgePadding = 0.dp,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { tabPositions: List<TabPosition> ->
            ZMTabIndicator(selectedTabIndex, tabPositions, variation)
        },
        divider = {
            ZMTabDivider(variation)
        },
    ) {
        tabs.forEachIndexed { index, tabText ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onClickTab(index) },
                selectedContentColor = variation.getSelectedContentColor(),
                unselectedContentColor = variation.getUnselectedContentColor()
            ) {
                ZMScrollableTabText(tabText)
            }
        }
    }
}

/**
 * Lays the tab row out at its natural width rather than the full width it is offered. When the
 * labels fit, contentAlignment can then place the row inside the Box, for example at TopEnd.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
public fun ZMAlignedScrollableTabs(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    variation: TabsVariations = TabsVariations.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (Int) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment
    ) {
        // The tab texts are only measured to size the tab row, which is the last child and the only one placed.
        Layout(
            content = {
                tabs.forEach { tabText ->
                    ZMScrollableTabText(tabText)
                }
                ScrollableTabRow(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier.fillMaxWidth(),
                    edgePadding = 0.dp,
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    indicator = { tabPositions: List<TabPosition> ->
                        ZMTabIndicator(selectedTabIndex, tabPositions, variation)
                    },
                    divider = {
                        ZMTabDivider(variation)
                    },
                ) {
                    tabs.forEachIndexed { index, tabText ->
                        Tab(
                            selected = index == selectedTabIndex,
                            onClick = { onClickTab(index) },
                            selectedContentColor = variation.getSelectedContentColor(),
                            unselectedContentColor = variation.getUnselectedContentColor()
                        ) {
                            ZMScrollableTabText(tabText)
                        }
                    }
                }
            }
        ) { measurables, constraints ->
            val minTabWidth = 90.dp.roundToPx()

            // This is the largest width the parent allows. The summed tab width is capped at it.
            val maxWidth = constraints.maxWidth

            // Measures every child except the last, which is the tab row. Each label is raised to
            // at least 90dp, the minimum width ScrollableTabRow gives a tab, and the results are
            // summed. Example with 90dp = 90px: labels of 60px and 120px give 90 + 120 = 210. With
            // maxWidth 200 the total is capped to 200, and the row scrolls. An empty tabs list
            // gives 0.
            val tabWidth = measurables
                .subList(0, measurables.size - 1)
                .map { it.measure(constraints) }
                .map { if (it.width > minTabWidth) it.width else minTabWidth }
                .fold(0) { acc, i -> acc + i }
                .coerceAtMost(maxWidth)

            // The row fills its width, so capping maxWidth at tabWidth makes it take that summed
            // width.
            val tabRow = measurables.last().measure(
                constraints.copy(maxWidth = tabWidth)
            )

            val layoutHeight = tabRow.measuredHeight

            // Only the tab row is placed. The measured labels are never drawn.
            layout(tabWidth, layoutHeight) {
                tabRow.placeRelative(
                    x = 0,
                    y = 0
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZMTabIndicator(
    selectedTabIndex: Int,
    tabPositions: List<TabPosition>,
    variation: TabsVariations
) {
    // No indicator is drawn when the index is at or past the end of tabPositions, for example when
    // tabPositions is empty.
    if (selectedTabIndex < tabPositions.size) {
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
            height = 2.dp,
            color = variation.getIndicatorColor()
        )
    }
}

/**
 * Both the visible tabs and the width measurement in ZMAlignedScrollableTabs use this text, so the
 * measured widths match the real tab content.
 */
@Composable
private fun ZMScrollableTabText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZMTabDivider(variation: TabsVariations) {
    // Draws a 1dp line under the row in the variation's divider color.
    HorizontalDivider(
        thickness = 1.dp,
        color = variation.getDividerColor()
    )
}

@Preview(widthDp = 358)
@PreviewLightDark
@Composable
internal fun PreviewFixedTabs() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
        ZMFixedTabs(
            selectedTabIndex = 1,
            tabs = listOf("Tab1", "Tab2", "Tab3"),
            onClickTab = {}
        )
    }
}

/**
 * Seven tabs of at least 90dp each need 630dp. Inside 413dp minus the 52dp inset, that overflows,
 * so this preview shows scrolling.
 */
@Preview(widthDp = 413)
@PreviewLightDark
@Composable
internal fun PreviewScrollableTabs() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
        ZMScrollableTabs(
            selectedTabIndex = 1,
            tabs = listOf("Tab1", "Tab2", "Tab3", "Tab4", "Tab5", "Tab6", "Tab7"),
            onClickTab = {}
        )
    }
}

/**
 * The row is held to 100dp and centered. Seven labels need far more than 100dp, so the width is
 * capped and the row scrolls.
 */
@Preview
@PreviewLightDark
@Composable
internal fun PreviewAlignedScrollableTabs() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
        Box(modifier = Modifier.fillMaxSize()) {
            ZMAlignedScrollableTabs(
                selectedTabIndex = 1,
                tabs = listOf("Tab1", "Tab2", "Tab3", "Tab4", "Tab5", "Tab6", "Tab7"),
                onClickTab = {},
                modifier = Modifier
                    .width(100.dp)
                    .align(alignment = Alignment.Center),
                contentAlignment = Alignment.TopEnd
            )
        }
    }
}
