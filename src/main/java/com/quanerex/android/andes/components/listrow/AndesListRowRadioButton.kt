package com.quanerex.android.andes.components.listrow

import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.quanerex.android.andes.components.AndesComponentStringIds

/**
 * A component that contains custom radioButton within a AndesListRowBase component.
 *
 * @param checked: Defines whether the component is toggled on or off.
 * @param onClick: Defines the behavior to be followed when the user clicks on the component.
 * @param modifier: [Modifier]
 * @param onLongClick: Defines the behavior to be followed when the user clicks long on the component.
 * @param style: Defines the custom style to be applied to the component.
 * @param indication: Defines the interactions that wrap the expanded touchable in the click event.
 * @param interactionSource: Defines the [InteractionSource] to react to different interaction events.
 * @param enabled: Defines whether the component is enabled for user interaction.
 * @param selectable: Defines whether the component includes click interactions.
 * @param size: Defines the size of the component.
 * @param padding: Defines the horizontal padding of the component.
 * @param leadingContent: The content space for any content placed before the middle content of the component.
 * @param subtitle: The content space for the subtitle.
 * @param trailingContent: The content space for any content placed after the middle content of the component.
 * @param endContent: The content space for the primary content of the component.
 * @param chevronContent: The content space for the chevron at the end of the component.
 * @param extraContent: The content space for the extra content of the component.
 * @param title: The content space for the title.
 */
@Composable
fun AndesListRowRadioButton(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    style: AndesListRowStyle? = LocalAndesListRowStyle.current,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    selectable: Boolean = true,
    size: AndesListRowSize? = AndesListRowSize.defaultSize,
    padding: AndesListRowPaddingHorizontal? = AndesListRowPaddingHorizontal.zero,
    leadingContent: (@Composable () -> Unit)? = null,
    subtitle: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    chevronContent: (@Composable () -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null,
    divider: Boolean = false,
    thumbnail: (@Composable () -> Unit)? = null,
    captionContent: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit
) {
    // Both strings are resolved during composition, so they follow the current locale and serve as
    // remember keys below.
    val isCheckedText = stringResource(AndesComponentStringIds.andes_components_string_checked)
    val isUncheckedText = stringResource(AndesComponentStringIds.andes_components_string_unchecked)
    // Announces the checked state of the row to accessibility services
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(checked, isCheckedText, isUncheckedText) {
        {
            // Since checked and both strings are the remember keys, the lambda is rebuilt only
            // when one of them changes. Otherwise the same instance is reused across
            // recompositions.
            stateDescription = if (checked) isCheckedText else isUncheckedText
        }
    }
    // The state description is chained after the caller's modifier, so it is added to whatever the
    // caller supplied rather than replacing it.
    val semanticsModifier = modifier
        .semantics(properties = semantics)

    // The base has no long-click parameter: a long press on the row is detected here.
    val longClickModifier = if (onLongClick != null) {
        Modifier.pointerInput(onLongClick) { detectTapGestures(onLongPress = { onLongClick() }) }
    } else {
        Modifier
    }
    // onClick is passed as the radio's click handler too, so the row's radio toggle handler is
    // what reacts to a click. A row that is not selectable has no click of its own.
    AndesListRowBase(
        modifier = semanticsModifier.then(longClickModifier),
        onClick = if (selectable) onClick else null,
        size = size ?: AndesListRowSize.defaultSize,
        paddingHorizontal = padding ?: AndesListRowPaddingHorizontal.Default,
        style = style ?: AndesListRowStyle.Default,
        indication = indication,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        enabled = enabled,
        showDivider = divider,
        showChevron = false,
        hasRadioButton = true,
        radioSelected = checked,
        onRadioClick = onClick,
        leadingIcon = leadingContent,
        thumbnail = thumbnail,
        titleSlot = title,
        descriptionSlot = subtitle,
        // The trailing content, then the end content, then the chevron at the end of the title line.
        titleTrailingSlot = rowSlots(rowSlots(trailingContent, endContent), chevronContent),
        descriptionTrailingSlot = captionContent,
        bottomSlot = extraContent
    )
}
