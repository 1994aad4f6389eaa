package us.zoom.prism.widgets.divider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import us.zoom.proguard.runComposable

/**
 * ZMDivider in the compiled form the recovered samples call; bit i of defaults takes the default of parameter i.
 */
fun ZMDivider(modifier: Modifier?, variation: DividerVariations?, composer: Composer, changed: Int, defaults: Int) =
    runComposable(composer) {
        ZMDivider(
            modifier = if (defaults and 1 != 0) Modifier else modifier!!,
            variation = if (defaults and 2 != 0) DividerVariations.Default else variation!!
        )
    }
