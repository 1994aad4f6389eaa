/*
 * Draws two Compose dialogs in Prism styling: a modal alert with an optional title, body text,
 * single-choice list and up to two text buttons, and an edge-to-edge dialog with a header bar
 * above content that the caller supplies. Neither dialog closes itself, because back presses and
 * outside taps are turned off and both dismiss requests are empty lambdas. The caller controls
 * visibility by no longer composing the dialog from inside its button callbacks, as both previews
 * do with a remembered flag. The alert keeps the selected list index in remembered state, draws
 * each entry with the private row composable and reports taps through a callback. Colors are read
 * from the variation object passed in.
 */
package us.zoom.prism.widgets.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import us.zoom.prism.theme.ZMPrismTheme
import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.prism.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.widgets.button.ZmBasicButton
import us.zoom.prism.widgets.button.ZMButtonSize
import us.zoom.prism.widgets.divider.ZMDivider
import us.zoom.prism.widgets.radiobutton.ZMRadioButton

/**
 * One row of the alert's choice list. The row's clickable and the radio button get the same
 * onClick, so a tap on the label or on the button runs it. The row is at least 56 dp tall, and the
 * optional full-width divider is drawn beneath it.
 */
@Composable
private fun DialogListItem(
    selected: Boolean = false,
    showDivider: Boolean = false,
    text: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.width(16.dp))
            ZMRadioButton(selected = selected, onClick = onClick)
        }

        if (showDivider) {
            ZMDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Wraps the Material3 AlertDialog with both buttons in the Tertiary style. A null title or
 * dismissText removes that slot entirely. A dismissText with a null onDismissBtnClicked still
 * shows the button, but tapping it does nothing. onListItemClicked is optional, because the
 * selection is tracked here either way.
 */
@Composable
fun ZMAlertDialog(modifier: Modifier=Modifier,variation: ZMAlertDialogVariations=ZMAlertDialogVariations.Default,confirmText: String, dismissText: String?=null,
                  onConfirmBtnClicked: () -> Unit, onDismissBtnClicked: (() -> Unit)?=null,title: String? = null, text: String ?= null,
                  items: List<String> ?= null, defaultSelectedIndex: Int = 0,onListItemClicked: ((Int) -> Unit)? = null
) {
    // the body slot is shown only when there is a text or a non-empty list
    val hasBody = text != null || (items != null && items.size > 0)
    // remember has no key, so defaultSelectedIndex is read only when the dialog first enters
    // composition, and a different value passed later does not move the selection. The index is
    // not range-checked: with three items, a value of 5 matches no row and leaves every radio
    // button unselected.
    var selectedIndex by remember { mutableStateOf(defaultSelectedIndex) }

    // Together with the two false DialogProperties flags below, this empty handler keeps the
    // dialog on screen until the caller stops composing it.
    AlertDialog(
        onDismissRequest = {
            // do nothing
        },
        confirmButton = {
            ZmBasicButton(
                variation = ZMBasicButtonVariations.Tertiary,
                size = ZMButtonSize.Small,
                text = confirmText,
                onClick = onConfirmBtnClicked,
                customFontWeight = FontWeight.Medium
            )
        },
        dismissButton = if (dismissText == null) null else {
            {
                ZmBasicButton(
                    variation = ZMBasicButtonVariations.Tertiary,
                    size = ZMButtonSize.Small,
                    text = dismissText,
                    onClick = onDismissBtnClicked ?: {},
                    customFontWeight = FontWeight.Medium
                )
            }
        },
        title = if (title == null) null else {
            {
                Text(
                    text = title,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 32.sp
                )
            }
        },
        modifier = modifier,
        text = if(!hasBody) null else {
            {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The body text comes first, and the list follows it in the same column.
                    if(text != null) Text(
                        text = text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                    // An empty non-null list still reaches this point when text is set; it creates
                    // a LazyColumn with no rows.
                    items?.let { listItems ->
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            // The index drives both the selection check and the divider rule. With
                            // three items, rows 0 and 1 get a divider and row 2 does not.
                            itemsIndexed(listItems) { index, item ->
                                DialogListItem(
                                    selected = selectedIndex == index,
                                    showDivider = index < listItems.size - 1,// show the divider when not drawing the last item
                                    text = item,
                                    onClick = {
                                        selectedIndex = index
                                        onListItemClicked?.invoke(index)
                                    })
                            }
                        }
                    }
                }
            }
        },
        shape = RoundedCornerShape(28.dp),
        containerColor = variation.colors.containerColor,
        titleContentColor = variation.colors.titleColor,
        textContentColor = variation.colors.textColor,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    )
}

/**
 * Full-window dialog with a 56 dp header row: an optional close icon, the weighted title and an
 * optional Secondary confirm button. Each control is shown only when its callback is non-null.
 * Below the header, the content fills the rest of the screen inside a Box with 16 dp horizontal
 * padding. Because the lambda has a BoxScope receiver, content can use align.
 */
@Composable
fun ZMFullScreenDialog(variation: ZMFullScreenDialogVariations = ZMFullScreenDialogVariations.Default,confirmText: String = "", onConfirmBtnClicked: (() -> Unit)? = null,
                       onDismissIconClicked: (() -> Unit)? = null,
                       title: String = "",dismissIconDes: String = "",
                       content: @Composable BoxScope.() -> Unit
                              ) {
    // usePlatformDefaultWidth = false lifts the platform's width limit on dialogs, so fillMaxSize
    // below can cover the whole window.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(usePlatformDefaultWidth = false, dismissOnBackPress = false,dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(variation.colors.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .height(56.dp)
                    .background(variation.colors.headerColor)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // When no dismiss callback is given, the icon is left out, but the 10 dp spacer
                // still comes before the title.
                if (onDismissIconClicked != null) {
                    // The 24 dp button with a transparent container draws only the 20 dp close
                    // glyph. dismissIconDes becomes its accessibility description.
                    FilledIconButton(
                        onClick = onDismissIconClicked,
                        modifier = Modifier.size(24.dp),
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = variation.colors.iconColor
                        )
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = dismissIconDes,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) makes the title take the free width, which pushes the confirm button
                // to the row's end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = variation.colors.titleColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 28.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                if (onConfirmBtnClicked != null) {
                    ZmBasicButton(
                        modifier = Modifier,
                        variation = ZMBasicButtonVariations.Secondary,
                        size = ZMButtonSize.Small,
                        text = confirmText,
                        onClick = onConfirmBtnClicked,
                        customFontWeight = FontWeight.Normal
                    )
                }
            }
            // fillMaxSize here takes the height left below the header row in the parent Column.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                content()
            }
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFF5F5F5
)
@Composable
fun PreviewAlertDialog(){
    // The range 1 until 4 excludes 4, so the list holds "List Item 1" to "List Item 3".
    val list = mutableListOf<String>()
    for(i in (1 until 4)) {
        list.add("List Item"+" $i")
    }
    // The flag starts true, so the preview opens with the dialog showing. The confirm and dismiss
    // buttons set it false, and the "Show Dialog" button sets it true again.
    var showDialog by remember { mutableStateOf(true) }
    ZMPrismTheme(ZMPrismFlavor.Light) {
        ZmBasicButton(
            variation = ZMBasicButtonVariations.Primary,
            size = ZMButtonSize.Medium,
            text = "Show Dialog",
            onClick = {
                showDialog = true
            }
        )
        if (showDialog) {
            // defaultSelectedIndex = 1 marks the second item, "List Item 2". The list callback
            // ignores its index, so only the local selection changes on tap.
            ZMAlertDialog(items = list, confirmText = "Confirm", dismissText = "Dismiss",
                title = "Dialog Title", text = "A dialog is a type of modal window " +
                        "that appears in front of app content to provide critical information, " +
                        "or prompt for a decision to be made. ",
                onDismissBtnClicked = {showDialog = false},
                defaultSelectedIndex = 1,
                onListItemClicked = {_ -> },
                onConfirmBtnClicked = {showDialog = false}
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFF5F5F5
)
@Composable
fun PreviewFullScreenDialog(){
    var showDialog by remember { mutableStateOf(true) }

    ZMPrismTheme(ZMPrismFlavor.Light) {
        ZmBasicButton(
            variation = ZMBasicButtonVariations.Primary,
            size = ZMButtonSize.Medium,
            text = "Show Dialog",
            onClick = {
                showDialog = true
            }
        )
        if (showDialog) {
            // Both callbacks are given, so the header shows the close icon and the "Save" button,
            // and either one hides the dialog. The content lambda is empty, leaving only the
            // background below the header.
            ZMFullScreenDialog(confirmText = "Save", onConfirmBtnClicked = {
                showDialog = false },
                onDismissIconClicked = {
                    showDialog = false
                }, title = "Dialog Title", dismissIconDes = "close",
                content =  {
                }
                )
        }
    }
}
