package us.zoom.proguard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.platform.ViewConfiguration
import n1.g_2

/**
 * Content of an inlined layout node, in compiled form: materializes the node's modifier, then opens the group
 * of its content (contentKey). ComposerTraceHelper closes it.
 */
object ComposeNodeContentHelper {
    @JvmStatic
    fun emitContent(
        changed: Int,
        materializer: (SkippableUpdater<g_2>, Composer, Int) -> Unit,
        skippableUpdater: SkippableUpdater<g_2>,
        composer: Composer,
        contentKey: Int
    ) {
        materializer(skippableUpdater, composer, changed)
        @Suppress("DEPRECATION")
        composer.startReplaceableGroup(contentKey)
    }

    @JvmStatic
    fun updateViewConfiguration(
        nodes: g_2.Companion,
        updater: Composer,
        viewConfiguration: ViewConfiguration,
        composer: Composer,
        skippableComposer: Composer
    ) = ComposeLayoutHelper.applyViewConfiguration(nodes, updater, viewConfiguration, composer, skippableComposer)
}
