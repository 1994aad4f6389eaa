package us.zoom.proguard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Start of an inlined Layout, in compiled form: opens its group (layoutKey) and reads the current density.
 */
public final class DensityHelper {
    private DensityHelper() {
    }

    public static Object currentDensity(Composer composer, int layoutKey) {
        composer.startReplaceableGroup(layoutKey);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }
}
