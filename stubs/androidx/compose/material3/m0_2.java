// Short name of androidx.compose.material3.IconKt, as the bottom sheet and menu ComposableSingletons files call it.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.reflect.Method;

public final class m0_2 {
    private static final Method ICON = MangledCall.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class);

    private m0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                         Composer composer, int changed, int defaults) {
        MangledCall.invoke(ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
