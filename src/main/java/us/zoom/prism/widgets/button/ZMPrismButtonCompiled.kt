/*
 * Adapts a Java-style call with an explicit composer to ZmBasicButton. Bit i of defaults makes
 * parameter i take its default, and the changed flags are not used. Bits 2 (buttonSize), 4 (text)
 * and 5 (onClick) are never tested, so those arguments are always passed as given.
 */
package us.zoom.prism.widgets.button

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import us.zoom.proguard.asComposable
import us.zoom.proguard.runComposable
import us.zoom.proguard.takesDefault

/**
 * ZmBasicButton in the compiled form the bottom sheet and menu samples call: the caller's composer, its changed flags and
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
    // For example, defaults = 1536 sets bits 9 and 10, so the text colour and button colours are
    // null while the rest come from the arguments. In that case modifier and variation must be
    // non-null, or !! throws NullPointerException.
    ZmBasicButton(
        modifier = if (defaults.takesDefault(0)) Modifier else modifier!!,
        enabled = if (defaults.takesDefault(1)) true else enabled,
        size = buttonSize,
        variation = if (defaults.takesDefault(3)) ZMBasicButtonVariations.Primary else variation!!,
        text = text,
        onClick = onClick,
        iconStart = if (defaults.takesDefault(6)) null else iconStart.asComposable(),
        iconEnd = if (defaults.takesDefault(7)) null else iconEnd.asComposable(),
        customFontWeight = if (defaults.takesDefault(8)) null else customFontWeight,
        customTextColor = if (defaults.takesDefault(9)) null else customTextColor,
        customButtonColors = if (defaults.takesDefault(10)) null else customButtonColors
    )
}
