/*
 * Renders the prism bottom-sheet sample lambdas and PreviewMenu with the Compose test rule, then
 * checks them only through semantics. That means text, content descriptions, click actions and
 * enabled state. The menu tests rely on PreviewMenu being open when first composed. They also
 * check that it can be dismissed with back and reopened through its "Open Menu" button without
 * duplicating its items.
 */
package us.zoom.prism

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.theme.ZMPrismTheme
import us.zoom.prism.widgets.menu.PreviewMenu
import us.zoom.prism.widgets.bottomsheet.ZMPrismBottomSheetSingletons as BottomSheetSamples

@RunWith(RobolectricTestRunner::class)
class ComposableSingletonsTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The six items expected to be enabled; "Title Disable" is checked separately as the disabled
     * one.
     */
    private val menuItems = listOf("Title 0", "Title 1", "Title 2", "Title Trailing", "Title Leading", "Title Both")

    @Test
    fun bottomSheetSampleShowsItsContentAndTwoIconButtons() {
        // The getter returns the sample as a function taking the composer and an int, so it is
        // invoked with currentComposer and 0 inside the theme.
        val sample = BottomSheetSamples.`getLambda_9$prism_ui_compose_licensingRelease`()
        compose.setContent { ZMPrismTheme(ZMPrismFlavor.Light) { sample(currentComposer, 0) } }
        compose.onNodeWithText("Main Content").assertHasClickAction()
        compose.onNodeWithText("Sheet Content").assertHasClickAction()
        // The Expand action on the drag handle opens the sheet far enough for its "Title" to
        // appear.
        compose.onNodeWithContentDescription("Drag handle").performSemanticsAction(SemanticsActions.Expand)
        compose.onNodeWithText("Title").assertExists()
        // Main Content, Sheet Content, the top bar's Close and the sample's two icon buttons
        compose.onNodeWithContentDescription("Close").assertHasClickAction()
        // Exactly five clickable nodes; any extra or missing clickable element in the sample
        // changes this count.
        assertEquals(5, compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size)
    }

    @Test
    fun modalSheetContentShowsItsButton() {
        val content = BottomSheetSamples.`getLambda_12$prism_ui_compose_licensingRelease`()
        // This content expects a ColumnScope receiver, so it is called inside Column with this.
        compose.setContent { ZMPrismTheme { Column { content(this, currentComposer, 0) } } }
        compose.onNodeWithText("Sheet Content").assertHasClickAction().performClick()
    }

    @Test
    fun previewMenuOpensWithItsItemsAndDisabledItemsTakeNoClicks() {
        // No click is made: the menu items must exist straight after the first composition.
        compose.setContent { PreviewMenu() }
        for (item in menuItems) {
            compose.onNodeWithText(item).assertIsEnabled()
        }
        compose.onNodeWithText("Title Disable").assertIsNotEnabled()
    }

    @Test
    fun openMenuReopensTheMenuAfterADismissAndSurvivesRecomposition() {
        var round by mutableStateOf(0)
        compose.setContent {
            Column {
                Text("Round $round")
                PreviewMenu()
            }
        }
        repeat(3) {
            compose.onNodeWithText("Title Both").assertExists()
            // Back dismisses the open menu, so its items must leave the tree.
            Espresso.pressBack()
            compose.onNodeWithText("Title Both").assertDoesNotExist()
            // Changing round recomposes the surrounding Column, so the reopen is tested after a
            // recomposition.
            round++
            compose.onNodeWithText("Round $round").assertExists()
            compose.onNodeWithText("Open Menu").performClick()
        }
        // After three dismiss-and-reopen rounds only one "Title Disable" exists, so reopening
        // doesn't stack menus.
        assertEquals(1, compose.onAllNodesWithText("Title Disable").fetchSemanticsNodes().size)
    }
}
