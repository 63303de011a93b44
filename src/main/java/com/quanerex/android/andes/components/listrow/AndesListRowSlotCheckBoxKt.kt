/*
 * Shows a list row whose leading slot is an AndesCheckBox, with the row layout delegated to
 * AndesListRowSlotBase. The checked state and callback go straight to the checkbox, and the row
 * gets a state description for accessibility. The same interactionSource and enabled flag are
 * given to both the row and the checkbox, so they share one interaction stream and one enabled
 * state.
 */
@file:JvmName("AndesListRowSlotCheckBoxKt")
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
import com.quanerex.android.andes.components.checkbox.AndesCheckBox

/**
 * [AndesListRowSlotCheckBox] use this type when you need a checkBox.
 *
 * @see [AndesListRowSlotBase]
 * @param checked A Boolean to manage the checkBox state.
 * @param onCheckedChange a function that manage the state when some actions perform on checkBox.
 */
@Composable
fun AndesListRowSlotCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.zero,
    paddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.zero,
    style: AndesListRowSlotStyle = LocalListRowSlotStyle.current,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    highlighted: Boolean = false,
    divider: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Both strings are read during composition and used as remember keys with checked. The
    // semantics lambda is rebuilt whenever any of them changes. For example, checked = true gives
    // stateDescription = checkedText.
    val checkedText = stringResource(R.string.andes_components_string_checked)
    val uncheckedText = stringResource(R.string.andes_components_string_unchecked)
    // Announces the checked state of the row to accessibility services
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit =
        remember(checked, checkedText, uncheckedText) {
            { stateDescription = if (checked) checkedText else uncheckedText }
        }
    // The semantics are chained after the caller's modifier. highlighted is passed to the base as
    // selected. onClick goes to the row unchanged, and this code never links it to
    // onCheckedChange.
    AndesListRowSlotBase(
        modifier = modifier.semantics(properties = semanticsProperties),
        onClick = onClick,
        paddingHorizontal = paddingHorizontal,
        paddingVertical = paddingVertical,
        style = style,
        indication = indication,
        interactionSource = interactionSource,
        enabled = enabled,
        selected = highlighted,
        leading = {
            AndesCheckBox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                source = interactionSource,
            )
        },
        divider = divider,
        content = content,
    )
}
