package us.zoom.prism.widgets.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import us.zoom.proguard.asComposable
import us.zoom.proguard.runComposable
import us.zoom.proguard.takesDefault

/**
 * ZMMenu and ZMMenuItem in the compiled form the bottom sheet and menu samples call; bit i of defaults takes the default
 * of parameter i.
 */
fun ZMMenu(
    modifier: Modifier?,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: (ColumnScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) = runComposable(composer) {
    ZMMenu(
        modifier = if (defaults.takesDefault(0)) Modifier else modifier!!,
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        content = content.asComposable()
    )
}

fun ZMMenuItem(
    variation: MenuItemVariations?,
    text: String,
    onClick: () -> Unit,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) = runComposable(composer) {
    ZMMenuItem(
        variation = if (defaults.takesDefault(0)) MenuItemVariations.Default else variation!!,
        text = text,
        onClick = onClick,
        leadingIcon = if (defaults.takesDefault(3)) null else leadingIcon.asComposable(),
        trailingIcon = if (defaults.takesDefault(4)) null else trailingIcon.asComposable(),
        enabled = if (defaults.takesDefault(5)) true else enabled
    )
}

/** The menu sample of the menu's ComposableSingletons: a button that opens the menu. */
@Composable
internal fun expandableMenuPreview() = ZMPrismMenuSingletons.menuPreviewContent(currentComposer, 0)
