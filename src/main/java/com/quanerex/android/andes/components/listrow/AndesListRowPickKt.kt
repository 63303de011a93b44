@file:JvmName("AndesListRowPickKt")
package com.quanerex.android.andes.components.listrow

import com.quanerex.android.andes.components.commons.AndesCompositionLocals
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.quanerex.android.andes.components.R

/**
 * Andes List Row Pick.
 * Andes List Row that allows single selection.
 *
 * Example of use:
 * ```
 * AndesListRowPick(
 *         onClick = { selected = true },
 *         isSelected = selected
 *     ) { ... }
 * ```
 *
 * @param isSelected Defines whether the list row is selected on load.
 * @param onClick The action that. will happen when clicked.
 * @param modifier Normal $modifier.
 * @param style data class that defines the background.
 * @param indication The indication shown on interaction, none when `null`.
 * @param interactionSource A `MutableInteractionSource` representing the stream of `Interaction`s for this
 * `AndesListRowPick`.
 *
 * @param showSeparator The separator is visible when true, otherwise it is invisible.
 * @param divider The divider is visible when true, otherwise it is invisible.
 * @param size size theme that defines the paddings of the elements inside the component.
 * @param spacingHorizontal define horizontal padding for something.
 * @param leadingContent ComposableMethod.
 * @param topContent ComposableMethod.
 * @param bottomContent ComposableMethod.
 * @param trailingContent ComposableMethod.
 * @param trailingTopContent ComposableMethod.
 * @param trailingBottomContent ComposableMethod.
 * @param title ComposableMethod.
 */
@Composable
fun AndesListRowPick(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: AndesListRowStyle? = LocalAndesListRowStyle.current,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    showSeparator: Boolean = true,
    divider: Boolean = true,
    size: AndesListRowSize = AndesListRowSize.defaultSize,
    spacingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.zero,
    leadingContent: (@Composable () -> Unit)? = null,
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    trailingTopContent: (@Composable () -> Unit)? = null,
    trailingBottomContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = AndesCompositionLocals.primaryLocal.current,
    descriptionContent: (@Composable () -> Unit)? = null,
    thumbnail: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val description = stringResource(id = R.string.andes_components_string_pick_selected)
    // Intrinsic sizing lets the box take its size from the row's own measurements, and the row
    // then fills that width through fillMaxWidth. The caller's modifier is applied before these,
    // so its size constraints limit them.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {
        // Announces the selected state to accessibility services
        val semanticActions: SemanticsPropertyReceiver.() -> Unit = remember(isSelected, description) {
            {
                // Unselected rows get no state description at all, so screen readers announce a
                // state only while the row is selected. The remember keys rebuild this lambda when
                // the selection or the resolved text changes.
                if (isSelected) {
                    stateDescription = description
                }
            }
        }
        // The pick trailing icon is always shown in this variant, with isSelected passed through
        // to drive it. mergeDescendants = false keeps the row's children as separate accessibility
        // nodes instead of merging them into this one.
        AndesListRowBase(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false, properties = semanticActions),
            onClick = { onClick() },
            size = size,
            paddingHorizontal = spacingHorizontal,
            style = style ?: AndesListRowStyle.Default,
            indication = indication,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            enabled = enabled,
            showDivider = divider && showSeparator,
            selected = isSelected,
            leadingIcon = leadingContent,
            thumbnail = thumbnail,
            // The top content stands above the title, the trailing top content above the trailing
            // content at the end of the title line.
            titleSlot = columnSlots(topContent, title),
            descriptionSlot = descriptionContent,
            titleTrailingSlot = columnSlots(trailingTopContent, trailingContent),
            descriptionTrailingSlot = trailingBottomContent,
            bottomSlot = bottomContent,
            pick = true
        )
    }
}
