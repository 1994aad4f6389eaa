package us.zoom.proguard;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Start of an inlined Box with its default content alignment, in compiled form: remembers the measure policy
 * for Alignment.TopStart and opens the group of the Layout inside it (layoutKey). ComposerTraceHelper closes it.
 */
public final class BoxMeasureFactory {
    private BoxMeasureFactory() {
    }

    public static MeasurePolicy measurePolicy(Alignment.Companion alignments, boolean propagateMinConstraints,
                                              Composer composer, int changed, int layoutKey) {
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(),
                propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(layoutKey);
        return measurePolicy;
    }

    public static MeasurePolicy rememberMeasurePolicy(Alignment.Companion alignments, boolean propagateMinConstraints,
                                                      Composer composer, int changed, int layoutKey) {
        return measurePolicy(alignments, propagateMinConstraints, composer, changed, layoutKey);
    }
}
