// Short name of androidx.compose.foundation.layout.BoxScopeInstance (Kotlin may not name it).
package t;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class h_2 {
    private h_2() {
    }

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
