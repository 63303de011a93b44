package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.getChevronRightSmall
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.utils.componentName

/**
 * This is a slot to be used in the listRowSlot Base
 * example use of the slot:
 * AndesListRowSlot {
 *     AndesText(text = "Primera opción", style = AndesTextStyle.Body1)
 *     AndesText(text = "primer texto secundario", style = AndesTextStyle.Body2)
 *     AndesText(text = "segundo texto secundario", style = AndesTextStyle.Body2)
 * }
 * @param modifier the modifier
 * @param onClick a lambda to listen to the events
 * @param indication an indication for the ripple effect
 * @param interactionSource an interaction source to connect the user interaction with the visual states
 * @param selected the selected state, announced to accessibility services on a clickable row
 * @param showChevron boolean to know if a chevron icon is drawn on the right of the listRowSlot or not
 * @param bottomSlot optional content drawn below the row content
 */
@Composable
internal fun AndesListRowSlotBase(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: AndesListRowSize = AndesListRowSize.Default,
    paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.Default,
    paddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.Default,
    style: AndesListRowSlotStyle = LocalListRowSlotStyle.current,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    divider: Boolean = true,
    selected: Boolean = false,
    showChevron: Boolean = false,
    leading: @Composable() (() -> Unit)? = null,
    bottomSlot: @Composable() (() -> Unit)? = null,
    content: @Composable() () -> Unit
) {
    // Only the base colors of the given style are kept; size and paddings come from the parameters
    val newStyle = AndesListRowSlotStyle(
        size,
        paddingHorizontal,
        paddingVertical,
        AndesListRowColor(
            backgroundColor = style.color.backgroundColor,
            chevronColor = style.color.chevronColor,
            dividerColor = style.color.dividerColor
        )
    )
    // The merged style supplies the colors, size and icon style used below.
    val mergedStyle = mergeStyles(LocalListRowSlotStyle, newStyle, style)
    val colors = mergedStyle.color
    // Shares the interaction source with the clickable below, so the background follows pressed
    // and disabled states.
    val backgroundColor = colors.backgroundColor.getColorByState(enabled, interactionSource)
    val actionLabel = stringResource(R.string.andes_components_string_select)
    val rowSize = mergedStyle.size

    val leadingPadding = if (leading != null) {
        Modifier.padding(start = rowSize.contentStartSpacing)
    } else {
        Modifier
    }

    // Click handling, ripple and the button role exist only when onClick is given; the merged
    // semantics let the row's texts be read as one node with the click action.
    val clickModifier = if (onClick != null) {
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = actionLabel,
                role = Role.Button,
                onClick = onClick
            )
            .semantics(mergeDescendants = true) { this.selected = selected }
    } else {
        Modifier
    }

    // Order matters: the click area wraps the whole outer box, divider included, and the width
    // follows the content's minimum intrinsic width.
    val mainModifier = modifier
        .then(componentName(Modifier, true, "AndesListRowSlot"))
        .then(clickModifier)
        .width(IntrinsicSize.Min)

    Box(modifier = mainModifier) {
        // The shape clips the background only; the divider sits outside this box and is not
        // clipped.
        Box(
            modifier = Modifier.clip(rowSize.backgroundShape)
        ) {
            // Background comes before padding, so the color fills the padded area too.
            Row(
                modifier = Modifier
                    .background(color = backgroundColor)
                    .padding(
                        start = paddingHorizontal.start,
                        top = paddingVertical.top,
                        end = paddingHorizontal.end,
                        bottom = paddingVertical.bottom
                    )
            ) {
                // Top-aligned, and its semantics are cleared so only the row's own content is
                // announced.
                if (leading != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.Top)
                            .clearAndSetSemantics {},
                        contentAlignment = Alignment.TopStart
                    ) {
                        leading()
                    }
                }
                // Takes the remaining width, which keeps the chevron at the end; the start gap is
                // added only when a leading slot exists.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .width(IntrinsicSize.Max)
                        .align(Alignment.CenterVertically)
                        .then(leadingPadding)
                ) {
                    // The bottom slot, when given, sits below the content in the same column.
                    Column {
                        content()
                        bottomSlot?.invoke()
                    }
                }
                if (showChevron) {
                    Spacer(Modifier.width(rowSize.iconEndSpacing))
                    // Always uses the large size's icon size, whatever the row size; no content
                    // description, so screen readers skip the chevron.
                    AndesIcon(
                        icon = AndesAssetIds.getChevronRightSmall(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        iconSize = AndesListRowSize.large().iconSize,
                        tint = colors.chevronColor.getColorByState(enabled, interactionSource),
                        style = mergedStyle.chevronIconStyle
                    )
                }
            }
        }
        if (divider) {
            Divider(rowSize.borderWidth, colors.dividerColor)
        }
    }
}
