/*
 * Wraps Material 3 dropdown menus in Prism styling. ZMMenu rounds the popup corners, and
 * ZMMenuItem gives each row fixed sizing, typography, padding and the colors of its style.
 * ZMMenu's content lambda runs in a ColumnScope, so rows placed there stack vertically.
 */
package us.zoom.prism.widgets.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.theme.ZMPrismTheme

/**
 * The caller controls visibility: expanded shows the menu, and onDismissRequest fires on an
 * outside tap or back press, so the caller must set expanded to false itself.
 */
@Composable
fun ZMMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The dropdown menu takes its corner shape from the theme's extraSmall shape.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(12.dp))
    ) {
        // The shape override applies only inside this MaterialTheme block, so other components
        // keep the app's own extraSmall shape.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            content = content
        )
    }
}

@Composable
fun ZMMenuItem(
    variation: MenuItemVariations = MenuItemVariations.Default,
    text: String,
    onClick: (() -> Unit),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    // The minWidth of 140dp on the text and the minHeight of 56dp on the row are lower bounds
    // only, so longer labels can still make the item larger.
    DropdownMenuItem(
        text = {
            Text(
                text = text,
                modifier = Modifier.sizeIn(minWidth = 140.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        },
        onClick = onClick,
        modifier = Modifier.sizeIn(minHeight = 56.dp),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        colors = variation.colors,
        contentPadding = PaddingValues(horizontal = 12.dp)
    )
}

@Preview
@Composable
fun PreviewMenu() {
    ZMPrismTheme(
        flavor = ZMPrismFlavor.System,
    ) {
        expandableMenuPreview()
    }
}
