/*
 * Holds one composable lambda in nested singleton objects, to be used as the content of a dialog's
 * BoxScope. The lambda centers a large DestructivePrimary button in that box and gives it a click
 * handler that does nothing.
 */
package us.zoom.prism.widgets.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import us.zoom.prism.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.widgets.button.ZMButtonSize
import us.zoom.prism.widgets.button.ZmBasicButton

@Suppress("unused", "UnusedReceiverParameter", "ProvideComposableArgument")
internal object ComposableSingletons {

    /**
     * Because dialogContent is a val inside an object, its lambda is created once and every caller
     * shares that same instance.
     */
    @Suppress("unused", "UnusedReceiverParameter", "ProvideComposableArgument")
    internal object ZMPrismDialog {

        // Sample content of a full screen dialog: a centered button.
        val dialogContent: @Composable BoxScope.() -> Unit = {
            ZmBasicButton(
                modifier = Modifier.align(Alignment.Center),
                size = ZMButtonSize.Large,
                variation = ZMBasicButtonVariations.DestructivePrimary,
                text = "Dialog Content",
                onClick = { },
            )
        }
    }
}
