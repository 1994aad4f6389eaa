// Short name of androidx.compose.ui.layout.LayoutKt (its materializer is published-internal: Kotlin may not call it).
package l1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import n1.g_2;

public final class v_2 {
    private v_2() {
    }

    /** materializerOf(modifier): sets the node's modifier and composition locals. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<SkippableUpdater<g_2>, Composer, Integer, Unit> b(Modifier modifier) {
        return (Function3) LayoutKt.materializerOf(modifier);
    }
}
