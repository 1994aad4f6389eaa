package us.zoom.prism.widgets.button

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import us.zoom.proguard.asComposable
import us.zoom.proguard.runComposable

/**
 * ZmBasicButton in the compiled form the recovered samples call: the caller's composer, its changed flags and
 * a mask whose bit i takes the default of parameter i.
 */
fun basicButton(
    modifier: Modifier?,
    enabled: Boolean,
    buttonSize: ZMButtonSize,
    variation: ZMBasicButtonVariations?,
    text: String,
    onClick: () -> Unit,
    iconStart: ((Composer, Int) -> Unit)?,
    iconEnd: ((Composer, Int) -> Unit)?,
    customFontWeight: FontWeight?,
    customTextColor: Color?,
    customButtonColors: ButtonColors?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) = runComposable(composer) {
    fun default(index: Int) = defaults and (1 shl index) != 0
    ZmBasicButton(
        modifier = if (default(0)) Modifier else modifier!!,
        enabled = if (default(1)) true else enabled,
        size = buttonSize,
        variation = if (default(3)) ZMBasicButtonVariations.Primary else variation!!,
        text = text,
        onClick = onClick,
        iconStart = if (default(6)) null else iconStart.asComposable(),
        iconEnd = if (default(7)) null else iconEnd.asComposable(),
        customFontWeight = if (default(8)) null else customFontWeight,
        customTextColor = if (default(9)) null else customTextColor,
        customButtonColors = if (default(10)) null else customButtonColors
    )
}
