// Short name of androidx.compose.material3.IconButtonKt, in the compiled form the bottom sheet and menu ComposableSingletons files call.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l0_2 {
    private l0_2() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void b(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                         MutableInteractionSource interactionSource,
                         Function2<? super Composer, ? super Integer, Unit> content,
                         Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }
}
