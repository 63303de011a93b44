package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Renders a chevron view on the end of the row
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
 * @param content Elements in the middle space.
 * */
@Composable
fun AndesListRowSlotChevron(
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
        showChevron = true,
        content = content
    )
