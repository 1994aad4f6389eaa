// Short name of androidx.compose.ui.node.ComposeUiNode, which Kotlin may not name (published-internal).
// The companion hands out the real node constructor and setters; only the type argument is this interface.
package n1;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface g_2 {
    Companion A2 = new Companion();

    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Companion {
        private Companion() {
        }

        /** Constructor */
        public Function0<g_2> a() {
            return (Function0) ComposeUiNode.Companion.getConstructor();
        }

        /** SetDensity */
        public Function2<g_2, Density, Unit> b() {
            return (Function2) ComposeUiNode.Companion.getSetDensity();
        }

        /** SetLayoutDirection */
        public Function2<g_2, LayoutDirection, Unit> c() {
            return (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
        }

        /** SetMeasurePolicy */
        public Function2<g_2, MeasurePolicy, Unit> d() {
            return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        /** SetViewConfiguration */
        public Function2<g_2, ViewConfiguration, Unit> e() {
            return (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
        }
    }
}
