package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Renders a slot view
 *
 * @param modifier Modifier for styling.
 * @param onClick Function when user click on the component.
 * @param paddingHorizontal [AndesListRowPaddingHorizontal]
 * @param paddingVertical [AndesListRowPaddingVertical]
 * @param style styling specification
 * @param indication Indication to be used when the Row is clicked. See[Indication].
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this Row. You can create and pass in your own `remember`ed
 * instance to observe [Interaction]s and customize the appearance / behavior of this Row
 * in different states.
 * @param enabled Controls the enabled state of the Row. When [enabled] is false, it will apply the corresponding styling.
 * @param selected Controls the selected state of the Row. When [selected] is false, it will apply the corresponding styling.
 * @param divider Whether a divider line is drawn at the bottom of the row.
 * @param leading Optional content before the middle space.
 * @param bottomSlot Optional content at the bottom of the slot
 * @param content Elements in the middle space.
 * */
@Composable
fun AndesListRowSlot(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.zero,
    paddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.zero,
    style: AndesListRowSlotStyle = LocalListRowSlotStyle.current,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    selected: Boolean = true,
    divider: Boolean = true,
    leading: @Composable (() -> Unit)? = null,
    bottomSlot: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) =
    AndesListRowSlotBase(
        modifier = modifier,
        onClick = onClick,
        paddingHorizontal = paddingHorizontal,
        paddingVertical = paddingVertical,
        style = style,
        indication = indication,
        interactionSource = interactionSource,
        enabled = enabled,
        selected = selected,
        divider = divider,
        leading = leading,
        bottomSlot = bottomSlot,
        content = content
    )
