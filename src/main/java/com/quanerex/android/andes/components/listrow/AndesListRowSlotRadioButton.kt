package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.quanerex.android.andes.components.R as AndesR
import com.quanerex.android.andes.components.radiobutton.AndesRadioButton

/**
 * Function to create a list row slot radio button component.
 *
 * @param checked The initial checked state of the slot independent of the container state.
 * @param radioButtonOnClick Callback that is invoked when the radio button inside the slot is clicked.
 * @param modifier Modifier to be applied to the list row.
 * @param onClick : Optional callback that is invoked when the slot is clicked.
 * @param paddingHorizontal Horizontal leading and trailing padding values.
 * @param paddingVertical Vertical leading and trailing padding values.
 * @param style to apply a style over the default style of the slot.
 * @param indication [Indication] for the Slot.
 * @param interactionSource [MutableInteractionSource] for the Slot.
 * @param enabled Controls the [enabled] state of the component, when true, this [enabled] will handle
 * click events and will invoke [onClick].
 * @param selected Boolean, if true, the component is highlighted in the list but it does not imply the [enabled] behavior.
 * @param content The content to be displayed inside the row.
 *
 */
@Composable
public fun AndesListRowSlotRadioButton(
    checked: Boolean,
    radioButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.Default,
    paddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.Default,
    style: AndesListRowSlotStyle = LocalListRowSlotStyle.current,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    selected: Boolean = false,
    divider: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Both strings are resolved in composition because the semantics block cannot call
    // stringResource.
    val checkedState = stringResource(AndesR.string.andes_components_string_checked)
    val uncheckedState = stringResource(AndesR.string.andes_components_string_unchecked)
    // The radio button handles its own clicks through radioButtonOnClick. The slot's onClick may
    // be null and is passed through unchanged.
    AndesListRowSlotBase(
        modifier =
            modifier.semantics(mergeDescendants = false) {
                // The checked or unchecked state is set explicitly on this node, and
                // mergeDescendants is false, so it is not merged from the radio button's
                // semantics.
                this.stateDescription =
                    if (checked) {
                        checkedState
                    } else {
                        uncheckedState
                    }
            },
        leading = {
            AndesRadioButton(
                onClick = radioButtonOnClick,
                checked = checked,
                enabled = enabled,
                interactionSource = interactionSource,
            )
        },
        onClick = onClick,
        paddingHorizontal = paddingHorizontal,
        paddingVertical = paddingVertical,
        style = style,
        indication = indication,
        interactionSource = interactionSource,
        enabled = enabled,
        selected = selected,
        divider = divider,
        content = content,
    )
}
