// Short name of androidx.compose.material3.TextKt, as the bottom sheet and menu ComposableSingletons files call it.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i2_2 {
    private static final Method TEXT = MangledCall.find(TextKt.class, "Text--4IGK_g", String.class);

    private i2_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     *  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
                         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
                         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                         int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        MangledCall.invoke(TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }
}
