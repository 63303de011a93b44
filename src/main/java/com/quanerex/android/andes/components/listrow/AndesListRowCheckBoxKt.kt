@file:JvmName("AndesListRowCheckBoxKt")
package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.quanerex.android.andes.components.R

/**
 * Using this variation of [AndesListRow] will generate a [AndesListRow] including a checkbox.
 *
 * @param checked whether or not this checkbox is checked.
 * @param onCheckedChange The callback to be invoked when [AndesListRowCheckBox]  is clicked. therefore the change of checked state in the checkbox should be handled here.
 * @param onClick Lambda to be invoked when the row is clicked. With a null value it won't be possible to interact with the row.
 * @param style a specification describing the appearance of a row. It can also be null where the row won't be affected.
 * @param source An optional hoisted [MutableInteractionSource] for observing and emitting [Interaction]s for the checkbox.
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
fun AndesListRowCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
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
    // Both labels are read during composition so that a configuration or locale change recomposes
    // with the new text for the state description.
    val checkedString = stringResource(R.string.andes_components_string_checked)
    val uncheckedString = stringResource(R.string.andes_components_string_unchecked)

    // Describes the checked state of the row for accessibility services.
    val rowCheckboxSemantics = remember<SemanticsPropertyReceiver.() -> Unit>(
        checked,
        checkedString,
        uncheckedString,
    ) {
        {
            // The announced state comes from the checked value, never from the row's click
            // handling, so a toggle that `onCheckedChange` does not write back to `checked` is
            // never announced.
            stateDescription = if (checked) checkedString else uncheckedString
        }
    }

    // The state description is appended after whatever semantics the caller's modifier already
    // holds, and the result is what the base row receives instead of the raw modifier.
    val decoratedModifier = modifier.semantics(
        properties = rowCheckboxSemantics,
    )

    // `checked` is only passed through: the row holds no checked state of its own, so the caller
    // must update `checked` from `onCheckedChange`. The chevron is forced off and the checkbox on,
    // whatever the caller passes.
    AndesListRowBase(
        modifier = decoratedModifier,
        onClick = onClick,
        size = size ?: AndesListRowSize.defaultSize,
        paddingHorizontal = padding ?: AndesListRowPaddingHorizontal.Default,
        style = style ?: AndesListRowStyle.Default,
        indication = indication,
        interactionSource = source ?: remember { MutableInteractionSource() },
        enabled = enabled,
        showDivider = divider,
        hasCheckbox = true,
        checked = checked,
        onCheckedChange = onCheckedChange,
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
