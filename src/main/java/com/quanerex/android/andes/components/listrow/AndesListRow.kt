package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment

/**
 * The [AndesListRow] component represents a list row item built from composable slots.
 *
 * @param onClick Optional click callback triggered when the user taps the row.
 * @param size Defines the size variant of the row.
 * @param padding Defines horizontal padding used for content insets.
 * @param style Visual style configuration for backgrounds, icons, and typography.
 * @param modifier Modifier used to adjust layout or appearance.
 * @param indication Visual feedback shown when the row is interacted with.
 * @param source Interaction source used to control animations or state.
 * @param enabled Whether the row is enabled or disabled.
 * @param selected Whether the row is marked as selected.
 * @param leadingContent Optional composable slot for leading visual content.
 * @param descriptionContent Optional composable slot for descriptions.
 * @param trailingContent Optional composable slot for trailing actions or visual elements.
 * @param captionContent Optional composable slot for caption-level text content.
 * @param bottomSlot Optional composable slot rendered below the main content.
 * @param middleSlot Optional composable slot rendered between title and caption.
 * @param divider Whether a divider line is drawn at the bottom of the row.
 * @param thumbnail Optional composable slot for a thumbnail after the leading content.
 * @param title Composable slot for the row title.
 */
@Composable
public fun AndesListRow(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    style: AndesListRowStyle? = LocalAndesListRowStyle.current,
    indication: Indication? = null,
    source: MutableInteractionSource? = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    selected: Boolean = true,
    size: AndesListRowSize? = AndesListRowSize.defaultSize,
    padding: AndesListRowPaddingHorizontal? = AndesListRowPaddingHorizontal.zero,
    leadingContent: @Composable (() -> Unit)? = null,
    descriptionContent: @Composable (() -> Unit)? = null,
    captionContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    bottomSlot: @Composable (() -> Unit)? = null,
    middleSlot: @Composable (() -> Unit)? = null,
    divider: Boolean = false,
    thumbnail: @Composable (() -> Unit)? = null,
    title: @Composable () -> Unit,
) = AndesListRowBase(
    modifier = modifier,
    onClick = onClick,
    size = size ?: AndesListRowSize.defaultSize,
    paddingHorizontal = padding ?: AndesListRowPaddingHorizontal.Default,
    style = style ?: AndesListRowStyle.Default,
    indication = indication,
    interactionSource = source ?: remember { MutableInteractionSource() },
    enabled = enabled,
    showDivider = divider,
    showChevron = false,
    leadingIcon = leadingContent,
    thumbnail = thumbnail,
    titleSlot = title,
    descriptionSlot = descriptionContent,
    titleTrailingSlot = trailingContent,
    descriptionTrailingSlot = captionContent,
    // The middle slot stands below the description, above the bottom slot.
    bottomSlot = if (middleSlot != null) {
        {
            middleSlot()
            if (bottomSlot != null) bottomSlot()
        }
    } else {
        bottomSlot
    },
    selected = selected,
)

/**
 * One slot holding [first] then [second] side by side (centred vertically), or the one given, or
 * null when neither is.
 */
internal fun rowSlots(
    first: (@Composable () -> Unit)?,
    second: (@Composable () -> Unit)?,
): (@Composable () -> Unit)? = when {
    first == null -> second
    second == null -> first
    else -> {
        {
            Row(verticalAlignment = Alignment.CenterVertically) {
                first()
                second()
            }
        }
    }
}

/**
 * One slot holding [top] above [bottom], or the one given, or null when neither is.
 */
internal fun columnSlots(
    top: (@Composable () -> Unit)?,
    bottom: (@Composable () -> Unit)?,
): (@Composable () -> Unit)? = when {
    top == null -> bottom
    bottom == null -> top
    else -> {
        {
            Column {
                top()
                bottom()
            }
        }
    }
}
