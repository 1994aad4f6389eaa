/*
 * Wraps the Material 3 modal bottom sheet and bottom sheet scaffold in one shared look: 16 dp top
 * corners, a 32 by 4 dp drag handle, and colors taken from a ZMBottomSheetVariations value unless
 * a custom color is passed. The standard sheet watches its own SheetState. Once the sheet reaches
 * Expanded, it swaps the drag handle for a top bar with a close button, squares the corners and
 * turns off swiping. The close button brings the sheet back to its peek height. The two remember
 * functions build the sheet state each variant expects, and the previews show both variants inside
 * the theme.
 */
package us.zoom.prism.widgets.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import us.zoom.prism.theme.LocalZMPrismColors
import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.theme.ZMPrismTheme

/**
 * The top corner radius of both sheets.
 */
private val ZMBottomSheetCornerRadius = 16.dp

/**
 * Builds the scaffold state for ZMStandardBottomSheet, which uses Expanded to mean full screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberZMStandardBottomSheetState(
    bottomSheetState: SheetState = remember {
        // With skipHiddenState true and skipPartiallyExpanded false, the sheet moves only between
        // PartiallyExpanded (the peek height) and Expanded, and it starts at the peek height. It
        // can never be swiped away entirely, and confirmValueChange accepts every move.
        SheetState(
            skipPartiallyExpanded = false,
            initialValue = SheetValue.PartiallyExpanded,
            confirmValueChange = { true },
            skipHiddenState = true
        )
    },
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
): BottomSheetScaffoldState =
    remember {
        BottomSheetScaffoldState(
            bottomSheetState = bottomSheetState,
            snackbarHostState = snackbarHostState
        )
    }

@Composable
@Preview
internal fun PreviewStandardBottomSheet() {
    ZMPrismTheme(ZMPrismFlavor.System) {
        // Shows a sheet whose content is a blank 200 dp block over an empty body.
        ZMStandardBottomSheet(
            sheetContent = {
                Spacer(modifier = Modifier.fillMaxWidth().height(200.dp))
            },
            fullScreenCloseIconAcc = ""
        ) {}
    }
}

/**
 * Shows a modal sheet that floats over the screen. onDismissRequest is called when the user taps
 * outside the sheet or swipes it down. By default the drag handle is the themed handle; passing
 * null removes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ZMModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberZMModalBottomSheetState(),
    customContainerColor: Color? = null,
    variations: ZMBottomSheetVariations = ZMBottomSheetVariations.Default,
    dragHandle: (@Composable () -> Unit)? = { ZMBottomSheetDragHandle(variations) },
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // A non-null custom color always wins over the variation's sheet container color.
    val containerColor = customContainerColor ?: variations.sheetContainerColor
    // contentColorFor picks the theme's matching content color when containerColor is one of the
    // color scheme's colors, and otherwise falls back to the current LocalContentColor.
    ModalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = ZMBottomSheetCornerRadius, topEnd = ZMBottomSheetCornerRadius),
        containerColor = containerColor,
        contentColor = contentColorFor(containerColor),
        dragHandle = dragHandle,
        onDismissRequest = onDismissRequest,
        content = content
    )
}

/**
 * Shows a sheet that is always on screen at sheetPeekHeight above the content. Dragging it to
 * Expanded turns it into a full-screen panel with a top bar showing fullScreenTitle,
 * fullScreenActions and a close button labelled by fullScreenCloseIconAcc.
 * customSheetContainerColor colors the sheet, and customContainerColor colors the body behind it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ZMStandardBottomSheet(
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberZMStandardBottomSheetState(),
    sheetContent: @Composable ColumnScope.() -> Unit,
    variations: ZMBottomSheetVariations = ZMBottomSheetVariations.Default,
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    customSheetContainerColor: Color? = null,
    customContainerColor: Color? = null,
    fullScreenTitle: String = "",
    fullScreenCloseIconAcc: String,
    fullScreenActions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // partialExpand is a suspend function, so the non-suspending close click handler launches it
    // in a scope tied to this composable.
    val scope = rememberCoroutineScope()
    // Copy of whether the sheet is Expanded. The shape, the drag handle slot and the swipe flag
    // below all read this one value, so they always switch together.
    var showTopBar by remember { mutableStateOf(false) }

    // The full-screen top bar is shown only while the sheet is expanded.
    LaunchedEffect(scaffoldState) {
        // snapshotFlow emits each time currentValue settles on a new value, and the effect
        // restarts only if a different scaffoldState object is passed. For example, dragging the
        // sheet to the top makes currentValue Expanded, which sets showTopBar to true; settling
        // back at the peek makes it false.
        snapshotFlow { scaffoldState.bottomSheetState.currentValue }
            .collect {
                showTopBar = it == SheetValue.Expanded
            }
    }

    // Kept in a local so the same value feeds both the sheet color and the color derived for its
    // content.
    val sheetContainerColor = customSheetContainerColor ?: variations.sheetContainerColor
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        // Square corners while the sheet is shown full screen.
        sheetShape = if (showTopBar) {
            RectangleShape
        } else {
            RoundedCornerShape(topStart = ZMBottomSheetCornerRadius, topEnd = ZMBottomSheetCornerRadius)
        },
        sheetContainerColor = sheetContainerColor,
        sheetContentColor = contentColorFor(sheetContainerColor),
        sheetDragHandle = {
            if (showTopBar) {
                // Takes the drag handle's slot while the sheet is full screen, so the sheet gains
                // a header without any change to sheetContent.
                ZMBottomSheetTopBar(
                    variations = variations,
                    title = fullScreenTitle,
                    closeIconAcc = fullScreenCloseIconAcc,
                    onCloseClicked = {
                        scope.launch {
                            // Cleared before the collapse animation, so the handle, rounded
                            // corners and swiping return at once instead of after the state
                            // settles. The flow would also clear it once PartiallyExpanded is
                            // reached.
                            showTopBar = false
                            // Animates the sheet back to the peek height. The sheet state has no
                            // Hidden value, so the sheet never closes.
                            scaffoldState.bottomSheetState.partialExpand()
                        }
                    },
                    actions = fullScreenActions
                )
            } else {
                // Shown whenever the sheet is not Expanded.
                ZMBottomSheetDragHandle(variations)
            }
        },
        sheetSwipeEnabled = !showTopBar,
        containerColor = customContainerColor ?: variations.containerColor,
        contentColor = Color.Transparent,
        content = content
    )
}

/**
 * Themed drag handle: a 32 by 4 dp pill, fully rounded by its 100 dp corner radius, colored by
 * dragHandleColor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZMBottomSheetDragHandle(
    variations: ZMBottomSheetVariations
) {
    BottomSheetDefaults.DragHandle(
        width = 32.dp,
        height = 4.dp,
        shape = RoundedCornerShape(100.dp),
        color = variations.dragHandleColor,
    )
}

/**
 * Header for the full-screen sheet. The close icon sits in the navigation slot on the leading
 * side, and callers add their own actions on the trailing side.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZMBottomSheetTopBar(
    variations: ZMBottomSheetVariations,
    title: String,
    closeIconAcc: String,
    onCloseClicked: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Uses variations.containerColor rather than the sheet color, so it matches the scaffold body
    // color. The title, navigation icon and action icons all share topBarContentColor.
    TopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp
            )
        },
        navigationIcon = {
            IconButton(onClick = onCloseClicked) {
                // 4 dp padding around a 24 dp icon inside the icon button. closeIconAcc is the
                // text read by screen readers.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = closeIconAcc,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(24.dp)
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = variations.containerColor,
            titleContentColor = variations.topBarContentColor,
            actionIconContentColor = variations.topBarContentColor,
            navigationIconContentColor = variations.topBarContentColor
        )
    )
}

@Composable
@Preview
internal fun PreviewZMModalBottomSheet() {
    // rememberSaveable keeps the open flag across recreation such as rotation.
    val openBottomSheet = rememberSaveable { mutableStateOf(false) }

    ZMPrismTheme(ZMPrismFlavor.System) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalZMPrismColors.current.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(onClick = { openBottomSheet.value = !openBottomSheet.value }) {
                Text(text = "open")
            }
            // The modal sheet is composed only while the flag is true. Dismissing it sets the flag
            // to false, which removes the sheet from the tree.
            if (openBottomSheet.value) {
                ZMModalBottomSheet(
                    onDismissRequest = { openBottomSheet.value = false }
                ) {
                    Spacer(modifier = Modifier.fillMaxWidth().height(200.dp))
                }
            }
        }
    }
}

/**
 * Builds the state for ZMModalBottomSheet. Because partial expansion is skipped, the sheet moves
 * only between Hidden and Expanded, starting from Hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun rememberZMModalBottomSheetState() : SheetState {
    return remember {
        SheetState(
            skipPartiallyExpanded = true,
            initialValue = SheetValue.Hidden,
            confirmValueChange = { true },
            skipHiddenState = false
        )
    }
}
