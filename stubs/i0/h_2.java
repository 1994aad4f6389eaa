// Short name of androidx.compose.runtime.ComposablesKt, whose invalidApplier() Kotlin may not call.
package i0;

import androidx.compose.runtime.ComposablesKt;

public final class h_2 {
    private h_2() {
    }

    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
