package us.zoom.proguard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.ViewConfiguration
import n1.g_2

/**
 * Middle of an inlined layout node, in compiled form: its last update, the view configuration, ends the update
 * that disableReusing() began and gives the updater that the node's modifier materializer runs on.
 */
object ComposeLayoutHelper {
    @JvmStatic
    fun applyViewConfiguration(
        nodes: g_2.Companion,
        updater: Composer,
        viewConfiguration: ViewConfiguration,
        composer: Composer,
        skippableComposer: Composer
    ): SkippableUpdater<g_2> {
        Updater<g_2>(updater).set(viewConfiguration, nodes.e())
        composer.enableReusing()
        return SkippableUpdater(skippableComposer)
    }

    @JvmStatic
    fun startContent(
        changed: Int,
        materializer: (SkippableUpdater<g_2>, Composer, Int) -> Unit,
        skippableUpdater: SkippableUpdater<g_2>,
        composer: Composer,
        contentKey: Int
    ) = ComposeNodeContentHelper.emitContent(changed, materializer, skippableUpdater, composer, contentKey)
}
