// Short name of androidx.compose.material3.ButtonKt, in the compiled form the bottom sheet and menu ComposableSingletons files call.
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class n_2 {
    private n_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     *  content) */
    public static void a(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape,
                         ButtonColors colors, ButtonElevation elevation, BorderStroke border,
                         PaddingValues contentPadding, MutableInteractionSource interactionSource,
                         Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
                         Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }
}
