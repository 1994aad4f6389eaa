package us.zoom.prism.widgets.divider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import us.zoom.proguard.runComposable
import us.zoom.proguard.takesDefault

/**
 * ZMDivider in the compiled form the bottom sheet and menu samples call; bit i of defaults takes the default of parameter i.
 */
fun ZMDivider(modifier: Modifier?, variation: DividerVariations?, composer: Composer, changed: Int, defaults: Int) =
    runComposable(composer) {
        ZMDivider(
            modifier = if (defaults.takesDefault(0)) Modifier else modifier!!,
            variation = if (defaults.takesDefault(1)) DividerVariations.Default else variation!!
        )
    }
