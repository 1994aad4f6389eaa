package us.zoom.proguard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A horizontal gap of the given width. */
@Composable
fun HorizontalSpacer(width: Dp, modifier: Modifier) {
    Spacer(modifier.width(width))
}
