/*
 * Wraps each tab sample in a stored composable lambda, so callers can hold it and invoke it as
 * content.
 */
package us.zoom.prism.widgets.tabs

import androidx.compose.runtime.Composable

object TabsSampleContents {

    val fixedTabsContent: @Composable () -> Unit = {
        FixedTabsSample()
    }

    val scrollableTabsContent: @Composable () -> Unit = {
        ScrollableTabsSample()
    }

    val alignedScrollableTabsContent: @Composable () -> Unit = {
        AlignedScrollableTabsSample()
    }
}
