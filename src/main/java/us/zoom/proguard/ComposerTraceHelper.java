package us.zoom.proguard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * End of an inlined Box, in compiled form: closes the content group, the layout node, the Layout group and the
 * Box group, then tells whether a composition trace is running, so that the caller ends its trace event.
 */
public final class ComposerTraceHelper {
    private ComposerTraceHelper() {
    }

    public static boolean endNodeAndIsTracing(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean endNodeAndIsTraceInProgress(Composer composer) {
        return endNodeAndIsTracing(composer);
    }
}
