/*
 * Builds the design system's three kinds of button on top of Material 3, and previews each one.
 * ZmBasicButton draws a text Button with optional leading and trailing icon slots; its minimum
 * size, shape, padding and type come from a ZMButtonSize, and its colours come from a
 * ZMBasicButtonVariations value unless the caller passes overrides. ZmIconButton and
 * ZmFeatureButton both draw a FilledIconButton whose colours come from a variation's ButtonColors,
 * converted by the private toIconButtonColors helper. The feature button adds a label below and
 * merges the pair into one accessibility node. None of the composables keeps state, so each
 * recomposition rebuilds the look from the parameters alone.
 */
package us.zoom.prism.widgets.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import us.zoom.prism.R
import us.zoom.prism.theme.ZMPrismTheme
import us.zoom.prism.theme.ZMPrismFlavor
import us.zoom.proguard.HorizontalSpacer

/**
 * Each visual value takes the custom parameter first and the size or variation default second.
 * customButtonColors replaces variation.colors as a whole, customFontWeight replaces
 * size.fontWeight, and customTextColor replaces the colour Text would otherwise take from the
 * Button. For example, with Medium, Secondary and customButtonColors built only from
 * containerColor White, the content and disabled colours come from ButtonDefaults, not from
 * Secondary. The slot lambdas run inside the Button's row, so an icon sits beside the text and
 * takes the Button's content colour unless it sets its own tint.
 */
@Composable
fun ZmBasicButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ZMButtonSize,
    variation: ZMBasicButtonVariations = ZMBasicButtonVariations.Primary,
    text: String,
    onClick: () -> Unit,
    iconStart: (@Composable () -> Unit)? = null,
    iconEnd: (@Composable () -> Unit)? = null,
    customFontWeight: FontWeight? = null,
    customTextColor: Color? = null,
    customButtonColors: ButtonColors? = null
) {
    // defaultMinSize only applies when the incoming min constraint is zero. A width or height the
    // caller already set in modifier takes precedence over size.size, and longer text still
    // grows the button past the minimum.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minWidth = size.size.width, minHeight = size.size.height),
        enabled = enabled,
        shape = size.shape,
        colors = customButtonColors ?: variation.colors,
        contentPadding = size.padding,
    ) {
        // Each icon branch adds its 8.dp gap only when that icon exists, so a button with neither
        // icon has just the text between the content paddings. The start gap goes through
        // HorizontalSpacer and the end gap through a Spacer of width 8.dp, so changing one leaves
        // the other as it is.
        if (iconStart != null) {
            iconStart.invoke()
            HorizontalSpacer(8.dp, Modifier)
        }

        // With customTextColor null the colour is Color.Unspecified, which lets Text fall back to
        // the content colour the Button provides. The text then follows the enabled and disabled
        // colours of whichever ButtonColors was chosen, while a non-null customTextColor stays the
        // same in both states. TextAlign.Center only shows when the text wraps onto several lines,
        // since a single line is measured to its content.
        Text(
            text = text,
            color = customTextColor ?: Color.Unspecified,
            fontSize = size.fontSize,
            fontWeight = customFontWeight ?: size.fontWeight,
            lineHeight = size.lineHeight,
            textAlign = TextAlign.Center,
        )
        // The trailing gap comes before the icon, mirroring the leading one, so the text sits 8.dp
        // from each icon that is present.
        if (iconEnd != null) {
            Spacer(
                modifier = Modifier.width(8.dp),
            )
            iconEnd.invoke()
        }
    }
}

/**
 * Passes the four ButtonColors fields by position in the order the IconButtonColors constructor
 * expects: container, content, disabled container, disabled content. Every argument is a Color, so
 * a swapped pair would still compile and would show, for instance, a disabled colour while
 * enabled. Only these four fields are copied, so the icon buttons show the variation's colours for
 * each state and nothing else from ButtonColors.
 */
private fun ButtonColors.toIconButtonColors() =
    IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Draws only an icon, so the contentDescription handed to the Icon is what an accessibility
 * service gets to describe the button. The caller's modifier comes first and
 * size(size.touchTargetSize) after it, so a size the caller already set in modifier constrains the
 * result; otherwise the button takes touchTargetSize. The icon inside is drawn at size.iconSize,
 * and the space between it and the container edge is whatever touchTargetSize leaves around it.
 */
@Composable
fun ZmIconButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String = "",
    size: ButtonSize,
    variation: ZMIconButtonVariations,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    // enabled and onClick go straight to the Material button, which draws the disabled colours and
    // ignores clicks while enabled is false.
    FilledIconButton(
        onClick = onClick,
        modifier = modifier
            .size(size.touchTargetSize),
        enabled = enabled,
        shape = size.shape,
        colors = variation.colors.toIconButtonColors(),
        content = {
            Icon(
                modifier = Modifier.size(size.iconSize),
                imageVector = icon,
                contentDescription = contentDescription
            )
        },
    )
}

/**
 * Stacks a FilledIconButton over a text label in a horizontally centred Column, with every
 * dimension taken from a ZMIconButtonSize: containerSize for the button, size for the icon,
 * spacing for the gap, and the font values for the label. Only the button is clickable, because
 * onClick goes to the FilledIconButton and not to the Column, so tapping the label does nothing.
 * The caller's modifier lands on the Column, so padding or width set there applies to the button
 * and label together.
 */
@Composable
fun ZmFeatureButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String = "",
    size: ZMIconButtonSize,
    variation: ZMFeatureButtonVariations,
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            // Icon and label are read out as one element
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
            },
    ) {
        // The button's size is fixed by containerSize and does not depend on the Column's width. A
        // label wider than the button widens the Column, and CenterHorizontally keeps the button
        // centred above it.
        FilledIconButton(
            modifier = Modifier.size(size.containerSize),
            shape = size.shape,
            enabled = enabled,
            colors = variation.colors.toIconButtonColors(),
            onClick = onClick,
            content = {
                Icon(
                    modifier = Modifier.size(size.size),
                    imageVector = icon,
                    contentDescription = contentDescription
                )
            },
        )

        // This Spacer is the only gap between button and label, since the Column has no vertical
        // arrangement; without it the label would touch the button.
        Spacer(
            modifier = Modifier.height(size.spacing),
        )
        // The label sits outside the button, so it does not inherit the button's content colour;
        // its colour comes from variation.labelColor whatever the enabled state.
        Text(
            text = text,
            color = variation.labelColor,
            fontSize = size.fontSize,
            fontWeight = size.fontWeight,
            lineHeight = size.lineHeight,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Previews nine ZmBasicButton instances, three variations at each of Medium, Large and Small,
 * inside the Light flavor of ZMPrismTheme with 16.dp padding and 8.dp between rows. Every call
 * passes enabled true, so the disabled colours set in the calls below never show here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBasicButton() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Fills both icon slots with tint Color.Unspecified, which draws the drawable in its
            // own colours instead of the Button's content colour.
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Medium,
                variation = ZMBasicButtonVariations.Primary,
                text = "Primary",
                onClick = {},
                iconStart = {
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(id = R.drawable.zm_ic_add),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                },
                iconEnd = {
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(id = R.drawable.zm_ic_add),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            )
            // Combines all three overrides. ExtraBold replaces Medium's font weight, and Black
            // replaces the button's content colour for the text. The container colours come from
            // ButtonDefaults with a White container rather than from Secondary, so the variation
            // has no effect on colour here.
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Medium,
                variation = ZMBasicButtonVariations.Secondary,
                text = "Secondary",
                onClick = {},
                customFontWeight = FontWeight.ExtraBold,
                customTextColor = Color.Black,
                customButtonColors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                )
            )
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Medium,
                variation = ZMBasicButtonVariations.Tertiary,
                text = "Tertiary",
                onClick = {},
            )
            // Only the font weight is overridden, so Black replaces Large's weight while colours
            // still come from the Primary variation.
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                text = "Primary Large",
                onClick = {},
                customFontWeight = FontWeight.Black
            )
            // disabledContainerColor Gray would only show with enabled false, which this call does
            // not pass.
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Large,
                variation = ZMBasicButtonVariations.Secondary,
                text = "Secondary Large",
                onClick = {},
                customTextColor = Color.Black,
                customButtonColors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    disabledContainerColor = Color.Gray,
                )
            )
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Large,
                variation = ZMBasicButtonVariations.Tertiary,
                text = "Tertiary Large",
                onClick = {}
            )
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Small,
                variation = ZMBasicButtonVariations.Primary,
                text = "Primary Small",
                onClick = {}
            )
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Small,
                variation = ZMBasicButtonVariations.Secondary,
                text = "Secondary Small",
                onClick = {}
            )
            ZmBasicButton(
                modifier = Modifier,
                enabled = true,
                size = ZMButtonSize.Small,
                variation = ZMBasicButtonVariations.Tertiary,
                text = "Tertiary Small",
                onClick = {}
            )
        }
    }
}

/**
 * Previews ZmIconButton in one Row, with three calls each for Medium, Small and Large. All calls
 * share the same vector drawable, so only size and variation differ between them.
 * ImageVector.vectorResource is composable and is read separately in each call.
 */
@Preview(showBackground = true)
@Composable
fun PreviewIconButton() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Medium,
                variation = ZMIconButtonVariations.Filled,
                onClick = {}
            )
            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Medium,
                variation = ZMIconButtonVariations.Filled,
                onClick = {}
            )
            // The Icon variation takes the same path as Filled; only the ButtonColors it carries,
            // after conversion by toIconButtonColors, change the look.
            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Medium,
                variation = ZMIconButtonVariations.Icon,
                onClick = {}
            )

            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Small,
                variation = ZMIconButtonVariations.Filled,
                onClick = {}
            )
            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Small,
                variation = ZMIconButtonVariations.Filled,
                onClick = {}
            )
            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Small,
                variation = ZMIconButtonVariations.Icon,
                onClick = {}
            )

            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Large,
                variation = ZMIconButtonVariations.Filled,
                onClick = {}
            )
            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Large,
                variation = ZMIconButtonVariations.Filled,
                onClick = {}
            )
            ZmIconButton(
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                contentDescription = "",
                size = ButtonSize.Large,
                variation = ZMIconButtonVariations.Icon,
                onClick = {}
            )
        }
    }
}

/**
 * Previews ZmFeatureButton across the Primary, Highlight and Danger variations at Small and Large
 * sizes, in a Column with 16.dp padding and 8.dp spacing under the Light flavor. Unlike the other
 * two previews it does not set showBackground, so the buttons render without a preview background.
 */
@Preview
@Composable
fun PreviewFeatureButton() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Small,
                variation = ZMFeatureButtonVariations.Primary,
                text = "Primary",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Small,
                variation = ZMFeatureButtonVariations.Highlight,
                text = "Secondary",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Small,
                variation = ZMFeatureButtonVariations.Danger,
                text = "Tertiary",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Large,
                variation = ZMFeatureButtonVariations.Primary,
                text = "Primary Large",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Large,
                variation = ZMFeatureButtonVariations.Highlight,
                text = "Secondary Large",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Large,
                variation = ZMFeatureButtonVariations.Danger,
                text = "Tertiary Large",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Small,
                variation = ZMFeatureButtonVariations.Primary,
                text = "Primary Small",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Small,
                variation = ZMFeatureButtonVariations.Highlight,
                text = "Secondary Small",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
            ZmFeatureButton(
                modifier = Modifier,
                enabled = true,
                contentDescription = "",
                size = ZMIconButtonSize.Small,
                variation = ZMFeatureButtonVariations.Danger,
                text = "Tertiary Small",
                icon = ImageVector.vectorResource(id = R.drawable.pgast_ic_hide_meeting_controls),
                onClick = {},
            )
        }
    }
}
