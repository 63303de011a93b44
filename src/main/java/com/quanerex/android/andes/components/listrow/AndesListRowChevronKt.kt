@file:JvmName("AndesListRowChevronKt")
package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Using this variation of [AndesListRow] will generate a [AndesListRow] including a chevron icon.
 *
 * @param onClick Lambda to be invoked when the row is clicked. With a null value it won't be possible to interact with the row.
 * @param style a specification describing the appearance of a row. It can also be null where the row won't be affected.
 * @param source An optional hoisted [MutableInteractionSource] for observing and emitting [Interaction]s for the row.
 * @param size describes important dimensions to be applied on the row like the height and the vertical padding.
 * @param padding specifies the padding to be applied at the start and at the end of the whole row content.
 * @param leadingContent the leadingContent slot will hold the logo or image.
 * @param subtitleContent Label under the [title] and on top of the trailing content slot.
 * @param bottomContent to add content under the body of the row.
 * @param trailingContent to add content before the accessory slot.
 * @param supportingContent to add after the leading slot.
 * @param accessoryContent to add at the end of the row
 * @param title text title or any other component to be displayed in the row.
 */
@Suppress("LongParameterList")
@Composable
fun AndesListRowChevron(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    style: AndesListRowStyle? = LocalAndesListRowStyle.current,
    indication: Indication? = null,
    source: MutableInteractionSource? = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    selected: Boolean = true,
    size: AndesListRowSize? = AndesListRowSize.defaultSize,
    padding: AndesListRowPaddingHorizontal? = AndesListRowPaddingHorizontal.zero,
    leadingContent: (@Composable () -> Unit)? = null,
    subtitleContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    accessoryContent: (@Composable () -> Unit)? = null,
    divider: Boolean = false,
    captionContent: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit,
) {
    // The chevron is forced on and the checkbox off. No checked value or change callback is
    // passed, so the base row's own defaults apply for those. The modifier goes through unchanged,
    // with no state description added, unlike the checkbox variant. When no `source` is given, a
    // new one is remembered at this call site, so pressed-state observation needs a
    // caller-supplied source.
    AndesListRowBase(
        modifier = modifier,
        onClick = onClick,
        size = size ?: AndesListRowSize.defaultSize,
        paddingHorizontal = padding ?: AndesListRowPaddingHorizontal.Default,
        style = style ?: AndesListRowStyle.Default,
        indication = indication,
        interactionSource = source ?: remember { MutableInteractionSource() },
        enabled = enabled,
        showDivider = divider,
        showChevron = true,
        leadingIcon = leadingContent,
        thumbnail = supportingContent,
        titleSlot = title,
        descriptionSlot = subtitleContent,
        // The trailing content stands before the accessory at the end of the title line.
        titleTrailingSlot = rowSlots(trailingContent, accessoryContent),
        descriptionTrailingSlot = captionContent,
        bottomSlot = bottomContent,
        selected = selected,
    )
}
