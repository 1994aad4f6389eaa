/*
 * Each test composes Prism widgets inside ZMPrismTheme, works them through semantics finders and
 * clicks, then checks the labels their callbacks appended to events, the semantics state they
 * expose, their measured bounds, the pixels drawn into the window, or the palettes the theme
 * provides. JUnit makes a new instance for every test, so events starts empty and each test may
 * call setContent once; providedColors calls setContent itself, so each test uses it once. Widgets
 * whose look must change mid-test read Compose state, so the test changes that state instead of
 * composing again.
 */
package us.zoom.prism

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import us.zoom.prism.theme.LocalZMPrismColors
import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.theme.ZMPrismTheme
import us.zoom.prism.widgets.bottomsheet.ZMModalBottomSheet
import us.zoom.prism.widgets.bottomsheet.ZMStandardBottomSheet
import us.zoom.prism.widgets.bottomsheet.rememberZMStandardBottomSheetState
import us.zoom.prism.widgets.button.ButtonSize
import us.zoom.prism.widgets.button.ZMButtonSize
import us.zoom.prism.widgets.button.ZMFeatureButtonVariations
import us.zoom.prism.widgets.button.ZMIconButtonSize
import us.zoom.prism.widgets.button.ZMIconButtonVariations
import us.zoom.prism.widgets.button.ZmBasicButton
import us.zoom.prism.widgets.button.ZmFeatureButton
import us.zoom.prism.widgets.button.ZmIconButton
import us.zoom.prism.widgets.checkbox.ZMCheckbox
import us.zoom.prism.widgets.dialog.ZMAlertDialog
import us.zoom.prism.widgets.dialog.ZMFullScreenDialog
import us.zoom.prism.widgets.radiobutton.ZMRadioButton
import us.zoom.prism.widgets.tabs.ZMAlignedScrollableTabs
import us.zoom.prism.widgets.tabs.ZMFixedTabs
import us.zoom.prism.widgets.tabs.ZMScrollableTabs
import us.zoom.proguard.ZMPrismColors
import us.zoom.proguard.ZMPrismDarkColors
import us.zoom.proguard.ZMPrismLightColors

/**
 * NATIVE graphics mode is what lets the tab indicator test read real pixel colours from the drawn
 * window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrismWidgetsTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Callbacks append short labels here; comparing the whole list checks both the order of calls
     * and that no unexpected call happened.
     */
    private val events = mutableListOf<String>()

    @Test
    fun buttonsAnswerClicksThroughOnClickUnlessDisabled() {
        compose.setContent {
            ZMPrismTheme {
                Column {
                    ZmBasicButton(size = ZMButtonSize.Medium, text = "Basic", onClick = { events += "basic" })
                    ZmBasicButton(enabled = false, size = ZMButtonSize.Small, text = "Off", onClick = { events += "off" })
                    ZmIconButton(
                        contentDescription = "Icon", size = ButtonSize.Medium, variation = ZMIconButtonVariations.Filled,
                        icon = Icons.Default.Add, onClick = { events += "icon" })
                    ZmFeatureButton(
                        modifier = Modifier.testTag("feature"),
                        contentDescription = "Feature", size = ZMIconButtonSize.Small, variation = ZMFeatureButtonVariations.Primary,
                        text = "Feature label", icon = Icons.Default.Add, onClick = { events += "feature" })
                }
            }
        }
        compose.onNodeWithText("Basic").performClick()
        // The disabled button is clicked like the others, and its "off" label must be missing from
        // the list below.
        compose.onNodeWithText("Off").performClick()
        // Matching on the click action as well as the description sends the click to the node that
        // handles it.
        compose.onNode(hasClickAction() and hasContentDescription("Icon")).performClick()
        compose.onNode(hasClickAction() and hasContentDescription("Feature")).performClick()
        assertEquals(listOf("basic", "icon", "feature"), events)
        // The feature button's modifier goes to the button as a whole, not again to its icon.
        compose.onAllNodesWithTag("feature", useUnmergedTree = true).assertCountEquals(1)
    }

    @Test
    fun checkboxAndRadioButtonShowTheStatePassedIn() {
        compose.setContent {
            ZMPrismTheme {
                Row {
                    // Iterates the enum's values (On, Off, Indeterminate), giving one checkbox per
                    // state.
                    for (state in ToggleableState.values()) {
                        ZMCheckbox(modifier = Modifier.testTag(state.name), state = state, onClick = { events += state.name })
                    }
                    ZMRadioButton(modifier = Modifier.testTag("selected"), selected = true, onClick = {})
                    ZMRadioButton(modifier = Modifier.testTag("unselected"), selected = false, onClick = { events += "radio" })
                }
            }
        }
        for (state in ToggleableState.values()) {
            // The click only reports through onClick; the checkbox keeps showing the state passed
            // in, since nothing here changes it.
            compose.onNodeWithTag(state.name).performClick()
                .assert(SemanticsMatcher.expectValue(SemanticsProperties.ToggleableState, state))
        }
        compose.onNodeWithTag("selected").assertIsSelected()
        // The click is reported as "radio", yet the button stays unselected because selected is
        // still false.
        compose.onNodeWithTag("unselected").performClick().assertIsNotSelected()
        // Expected: the three state names in enum order, then "radio"; the selected radio has an
        // empty callback and is never clicked.
        assertEquals(ToggleableState.values().map { it.name } + "radio", events)
    }

    @Test
    fun alertDialogShowsItsPartsMovesTheSelectionAndShowsDismissOnlyWithItsText() {
        // Held in Compose state so assigning it later recomposes the dialog without a second
        // setContent.
        var dismissText: String? by mutableStateOf(null)
        compose.setContent {
            ZMPrismTheme {
                ZMAlertDialog(
                    confirmText = "OK", onConfirmBtnClicked = { events += "ok" },
                    dismissText = dismissText, onDismissBtnClicked = { events += "dismiss" },
                    title = "Title", text = "Body", items = listOf("A", "B", "C"), defaultSelectedIndex = 1,
                    onListItemClicked = { events += "item $it" })
            }
        }
        compose.onNodeWithText("Title").assertExists()
        compose.onNodeWithText("Body").assertExists()
        // The selectable nodes are the list items A, B and C in order, so index 1 is B, the
        // defaultSelectedIndex.
        compose.onAllNodes(isSelectable())[1].assertIsSelected()
        // Clicking C reports index 2 through onListItemClicked and moves the selection there from
        // B.
        compose.onNodeWithText("C").performClick()
        compose.onAllNodes(isSelectable())[2].assertIsSelected()
        compose.onAllNodes(isSelectable())[1].assertIsNotSelected()
        // With dismissText null, no dismiss button is shown.
        compose.onNodeWithText("Cancel").assertDoesNotExist()

        dismissText = "Cancel"
        // Finders wait for the recomposition caused by the assignment above, so the Cancel button
        // exists by now.
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("OK").performClick()
        // Click order: item C (index 2), then Cancel, then OK.
        assertEquals(listOf("item 2", "dismiss", "ok"), events)
    }

    @Test
    fun fullScreenDialogShowsCloseAndConfirmOnlyWithTheirCallbacks() {
        // One flag turns both optional callbacks on or off together.
        var withCallbacks by mutableStateOf(false)
        compose.setContent {
            ZMPrismTheme {
                ZMFullScreenDialog(
                    confirmText = "Save",
                    onConfirmBtnClicked = if (withCallbacks) ({ events += "save" }) else null,
                    onDismissIconClicked = if (withCallbacks) ({ events += "close" }) else null,
                    title = "Edit", dismissIconDes = "Close"
                ) { Text("Body") }
            }
        }
        compose.onNodeWithText("Edit").assertExists()
        compose.onNodeWithText("Body").assertExists()
        // With both callbacks null, neither the close icon nor the Save button is shown, though
        // title and body are.
        compose.onNodeWithContentDescription("Close").assertDoesNotExist()
        compose.onNodeWithText("Save").assertDoesNotExist()

        withCallbacks = true
        compose.onNodeWithContentDescription("Close").performClick()
        compose.onNodeWithText("Save").performClick()
        assertEquals(listOf("close", "save"), events)
    }

    @Test
    fun tabsReportTheTappedIndexAndKeepTheSelectionTheyAreGiven() {
        compose.setContent {
            ZMPrismTheme {
                Column {
                    ZMFixedTabs(selectedTabIndex = 0, tabs = listOf("A", "B"), onClickTab = { events += "fixed $it" })
                    ZMScrollableTabs(selectedTabIndex = 0, tabs = listOf("C", "D"), onClickTab = { events += "scrollable $it" })
                    ZMAlignedScrollableTabs(selectedTabIndex = 0, tabs = listOf("E", "F"), onClickTab = { events += "aligned $it" })
                }
            }
        }
        // The click reports index 1, but B stays unselected because selectedTabIndex is still 0;
        // the caller owns the selection.
        compose.onNodeWithText("B").performClick().assertIsNotSelected()
        compose.onNodeWithText("A").assertIsSelected()
        compose.onNodeWithText("D").performClick()
        // Matching on the click action as well as the text sends the click to the clickable tab.
        compose.onNode(hasText("F") and hasClickAction()).performClick()
        // Each row reports the index of its second tab, which is 1 in all three.
        assertEquals(listOf("fixed 1", "scrollable 1", "aligned 1"), events)
    }

    @Test
    fun tabIndicatorIsDrawnOnlyForAnIndexInsideTheList() {
        // Starts on index 1, the second of the two tabs.
        var selected by mutableStateOf(1)
        compose.setContent {
            ZMPrismTheme {
                // A 200 dp row split between two fixed tabs puts the second tab's left edge at 100
                // dp.
                ZMFixedTabs(modifier = Modifier.width(200.dp), selectedTabIndex = selected, tabs = listOf("A", "B"), onClickTab = {})
            }
        }
        // Pixels must equal this colour exactly, so blended edge pixels are not counted.
        val indicator = ZMPrismLightColors.colors().indicator.toArgb()
        // Captures the window again on every call, so each result reflects the frame drawn at that
        // moment.
        fun indicatorColumns(): List<Int> {
            val windows = WindowManagerGlobal.getInstance()
            val view = windows.getRootView(windows.viewRootNames.last())
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(picture))
            // The bounds come in dp and are used directly as pixel coordinates, which holds only
            // when 1 dp is 1 pixel; the row is the last one inside the tab found by its text A.
            val bottom = compose.onNodeWithText("A").getBoundsInRoot().bottom.value.toInt() - 1
            // Returns the x positions on that row whose pixel equals the indicator colour.
            return (0 until picture.width).filter { picture.getPixel(it, bottom) == indicator }
        }
        val drawn = indicatorColumns()
        assertTrue(drawn.isNotEmpty())
        // Example: with tab B selected over 100 to 200 dp, the first indicator column must be 100
        // or more, so it lies under B and not under A.
        assertTrue(drawn.first() >= 100)
        // Index 2 lies past the end of the two-tab list.
        selected = 2
        // indicatorColumns draws before it calls any finder, so this explicit wait is needed for
        // the recomposition to reach the picture.
        compose.waitForIdle()
        // An out-of-range index draws no indicator at all rather than failing.
        assertTrue(indicatorColumns().isEmpty())
    }

    @Test
    fun alignedScrollableTabsRowIsNoWiderThanItsTabsNeed() {
        compose.setContent {
            ZMPrismTheme {
                Box(Modifier.width(300.dp)) {
                    ZMAlignedScrollableTabs(
                        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd,
                        selectedTabIndex = 0, tabs = listOf("A", "B"), onClickTab = {})
                }
            }
        }
        // Each short tab takes the 90 dp minimum, so the end-aligned row starts at 300 - 180 dp.
        assertEquals(120f, compose.onNode(hasText("A") and hasClickAction()).getBoundsInRoot().left.value, 1f)
        // The second tab's right edge sits at the 300 dp edge of the box, confirming end
        // alignment; both checks allow 1 dp of rounding.
        assertEquals(300f, compose.onNode(hasText("B") and hasClickAction()).getBoundsInRoot().right.value, 1f)
    }

    @Test
    fun standardBottomSheetShowsItsTopBarOnlyWhenExpanded() {
        // Both are assigned during composition so the test can drive the sheet from outside it.
        lateinit var state: BottomSheetScaffoldState
        lateinit var scope: CoroutineScope
        compose.setContent {
            ZMPrismTheme {
                state = rememberZMStandardBottomSheetState()
                scope = rememberCoroutineScope()
                ZMStandardBottomSheet(
                    scaffoldState = state, sheetContent = { Text("Sheet") },
                    fullScreenTitle = "Full", fullScreenCloseIconAcc = "Collapse"
                ) { Text("Main") }
            }
        }
        compose.onNodeWithText("Full").assertDoesNotExist()
        // expand() suspends, so it runs in the composition's coroutine scope; waitForIdle then
        // lets the test clock run the animation to its end.
        scope.launch { state.bottomSheetState.expand() }
        compose.waitForIdle()
        compose.onNodeWithText("Full").assertExists()
        // The collapse icon carries the content description passed as fullScreenCloseIconAcc.
        compose.onNodeWithContentDescription("Collapse").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Full").assertDoesNotExist()
        // Collapsing returns the sheet to partially expanded, not hidden.
        assertEquals(SheetValue.PartiallyExpanded, state.bottomSheetState.currentValue)
    }

    @Test
    fun modalBottomSheetShowsItsContent() {
        // Starts Unspecified, so the equality check fails if the sheet's content never composes.
        var contentColor = androidx.compose.ui.graphics.Color.Unspecified
        compose.setContent {
            ZMPrismTheme {
                ZMModalBottomSheet(onDismissRequest = {}) {
                    // Read during composition, this is the content colour the sheet provides to
                    // its content.
                    contentColor = LocalContentColor.current
                    Text("Modal content")
                }
            }
        }
        compose.onNodeWithText("Modal content").assertExists()
        assertEquals(ZMPrismLightColors.colors().onSurface, contentColor)
    }

    /**
     * Composes the three flavours side by side and records what LocalZMPrismColors holds inside
     * each; because it calls setContent, a test can use it only once.
     */
    private fun providedColors(): Map<ZMPrismFlavor, ZMPrismColors> {
        val seen = mutableMapOf<ZMPrismFlavor, ZMPrismColors>()
        compose.setContent {
            for (flavor in listOf(ZMPrismFlavor.Light, ZMPrismFlavor.Dark, ZMPrismFlavor.System)) {
                ZMPrismTheme(flavor) { seen[flavor] = LocalZMPrismColors.current }
            }
        }
        // Makes sure composition has run and filled the map before it is returned.
        compose.waitForIdle()
        return seen
    }

    @Test
    fun themeProvidesTheFlavourColoursAndSystemFollowsALightSetting() {
        val seen = providedColors()
        assertEquals(ZMPrismLightColors.colors(), seen[ZMPrismFlavor.Light])
        assertEquals(ZMPrismDarkColors.colors(), seen[ZMPrismFlavor.Dark])
        // Without a night qualifier the System flavour resolves to the light palette.
        assertEquals(ZMPrismLightColors.colors(), seen[ZMPrismFlavor.System])
    }

    @Test
    @Config(qualifiers = "night")
    fun themeMapsSystemToDarkInNightMode() {
        assertEquals(ZMPrismDarkColors.colors(), providedColors()[ZMPrismFlavor.System])
    }

    @Test
    fun palettesAreReadableAndTellStatesApart() {
        for (colors in listOf(ZMPrismLightColors.colors(), ZMPrismDarkColors.colors())) {
            // calculateContrast gives a ratio from 1 to 21 and throws if its second colour is not
            // fully opaque, so every background colour checked here must be opaque.
            fun contrast(a: androidx.compose.ui.graphics.Color, b: androidx.compose.ui.graphics.Color) =
                ColorUtils.calculateContrast(a.toArgb(), b.toArgb())
            // Text pairs must reach at least 4.5:1, while the control and content pairs below need
            // 3:1.
            assertTrue(contrast(colors.textDefault, colors.background) >= 4.5)
            assertTrue(contrast(colors.onSurface, colors.surface) >= 4.5)
            assertTrue(contrast(colors.onPrimary, colors.primary) >= 3.0)
            assertTrue(contrast(colors.buttonContent, colors.secondaryButton) >= 3.0)
            assertTrue(contrast(colors.dialogHeaderColor, colors.dialogBackgroundColor) >= 4.5)
            assertTrue(contrast(colors.selectedContent, colors.background) >= 3.0)
            // These pairs only have to differ; how far apart they are is not checked.
            assertNotEquals(colors.textDefault, colors.textDisabled)
            assertNotEquals(colors.primary, colors.disabledContainer)
            assertNotEquals(colors.controlSelected, colors.controlUnselected)
            assertNotEquals(colors.checkboxCheckedColor, colors.checkboxUncheckedColor)
            assertNotEquals(colors.checkedTrack, colors.uncheckedTrack)
            assertNotEquals(colors.selectedContent, colors.unselectedContent)
            assertNotEquals(colors.primary, colors.destructive)
            assertNotEquals(colors.onSecondary, colors.onDestructive)
        }
    }
}
