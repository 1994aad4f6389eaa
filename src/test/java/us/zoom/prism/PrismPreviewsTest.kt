/*
 * The parameterized runner calls previews(), builds one test instance per row from the row's three
 * values in constructor order, and names each run after the row's first value. renders() composes
 * the row's content and lets it settle. It checks the expected text when the row gives one, then
 * draws the topmost window into a bitmap and writes it as a PNG. Native graphics mode makes the
 * Canvas drawing produce real pixels.
 */
package us.zoom.prism

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.theme.ZMPrismTheme
import us.zoom.prism.widgets.bottomsheet.PreviewStandardBottomSheet
import us.zoom.prism.widgets.bottomsheet.PreviewZMModalBottomSheet
import us.zoom.prism.widgets.button.PreviewBasicButton
import us.zoom.prism.widgets.button.PreviewFeatureButton
import us.zoom.prism.widgets.button.PreviewIconButton
import us.zoom.prism.widgets.checkbox.PreviewCheckbox
import us.zoom.prism.widgets.dialog.PreviewAlertDialog
import us.zoom.prism.widgets.dialog.PreviewFullScreenDialog
import us.zoom.prism.widgets.menu.PreviewMenu
import us.zoom.prism.widgets.radiobutton.PreviewRadioButton
import us.zoom.prism.widgets.tabs.PreviewAlignedScrollableTabs
import us.zoom.prism.widgets.tabs.PreviewFixedTabs
import us.zoom.prism.widgets.tabs.PreviewScrollableTabs
import us.zoom.prism.widgets.tabs.TabsSampleContents
import java.io.File
import us.zoom.prism.widgets.checkbox.ComposableSingletons as CheckboxSamples
import us.zoom.prism.widgets.dialog.ComposableSingletons as DialogSamples

/**
 * Renders every preview and sample of the kit; each picture is saved as target/prism-previews/<name>.png.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrismPreviewsTest(private val name: String, private val shownText: String?, private val content: @Composable () -> Unit) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun previews(): List<Array<Any?>> = listOf<Array<Any?>>(
            arrayOf("BasicButton", "Primary Large", @Composable { PreviewBasicButton() }),
            arrayOf("IconButton", null, @Composable { PreviewIconButton() }),
            arrayOf("FeatureButton", "Secondary Large", @Composable { PreviewFeatureButton() }),
            arrayOf("Checkbox", null, @Composable { PreviewCheckbox() }),
            arrayOf("CheckboxStates", null, @Composable { ZMPrismTheme(ZMPrismFlavor.Light, CheckboxSamples.checkboxStates) }),
            arrayOf("RadioButton", null, @Composable { PreviewRadioButton() }),
            arrayOf("AlertDialog", "List Item 2", @Composable { PreviewAlertDialog() }),
            arrayOf("FullScreenDialog", "Dialog Title", @Composable { PreviewFullScreenDialog() }),
            arrayOf("DialogContent", "Dialog Content", @Composable {
                // The sample content needs a Box scope, so it is hosted inside a Box and given
                // that Box's scope as its argument.
                ZMPrismTheme(ZMPrismFlavor.Light) { Box { DialogSamples.ZMPrismDialog.dialogContent(this) } }
            }),
            arrayOf("StandardBottomSheet", null, @Composable { PreviewStandardBottomSheet() }),
            arrayOf("ModalBottomSheet", "open", @Composable { PreviewZMModalBottomSheet() }),
            arrayOf("Menu", "Title Both", @Composable { PreviewMenu() }),
            arrayOf("FixedTabs", "Tab2", @Composable { PreviewFixedTabs() }),
            arrayOf("ScrollableTabs", "Tab7", @Composable { PreviewScrollableTabs() }),
            arrayOf("AlignedScrollableTabs", "Tab1", @Composable { PreviewAlignedScrollableTabs() }),
            arrayOf("FixedTabsSample", "Tab 3", @Composable { ZMPrismTheme(ZMPrismFlavor.Light, TabsSampleContents.fixedTabsContent) }),
            arrayOf("ScrollableTabsSample", "Tab 5", @Composable { ZMPrismTheme(ZMPrismFlavor.Dark, TabsSampleContents.scrollableTabsContent) }),
            arrayOf("AlignedScrollableTabsSample", "Tab 6", @Composable { ZMPrismTheme(ZMPrismFlavor.Light, TabsSampleContents.alignedScrollableTabsContent) }),
        )
    }

    /**
     * The annotation has to land on the getter, because JUnit reads rules from public fields or
     * methods and a plain Kotlin property annotation would reach neither.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun renders() {
        compose.setContent(content)
        // Waits for recomposition, layout and pending effects, so dialogs and sheets exist before
        // the text check and the capture.
        compose.waitForIdle()
        // onFirst lets a text that appears on several nodes pass; assertExists still fails the
        // test when no node shows it.
        shownText?.let { compose.onAllNodesWithText(it).onFirst().assertExists() }
        val windows = WindowManagerGlobal.getInstance()
        // The most recently added root is taken, so a preview that opens a dialog or modal sheet
        // in its own window has that window captured.
        val view = windows.getRootView(windows.viewRootNames.last())
        // createBitmap throws if the view was laid out with zero width or height.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        // The relative path resolves against the working directory; mkdirs does nothing if the
        // folder exists, and an earlier picture with the same name is overwritten.
        File("target/prism-previews").apply { mkdirs() }.resolve("$name.png").outputStream().use {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
