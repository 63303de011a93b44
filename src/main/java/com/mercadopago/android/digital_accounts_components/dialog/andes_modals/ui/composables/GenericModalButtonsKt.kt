/*
 * Renders up to three modal buttons as one Andes button group. GenericModalButtons draws nothing
 * when all three buttons are null. Otherwise it takes its margins from configButtons or theme
 * spacing and picks the group arrangement from the orientation. It adds each present button in the
 * order primary, secondary, tertiary, through AndesModalButton. AndesModalButton maps the
 * configured hierarchy to an Andes style and shows the button's text. Every click reports the
 * clicked button together with a null ModalCallback.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupSize
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
fun AndesModalButton(
    button: ModalConfiguration.Button,
    onButtonClick: () -> Unit,
) {
    // Keyed on onButtonClick, so the wrapper keeps the same identity across recompositions until
    // the callback changes.
    val onClick = remember(onButtonClick) { { onButtonClick() } }
    AndesButton(
        onClick = onClick,
        hierarchy =
        when (button.hierarchy) {
            ModalConfiguration.Button.Hierarchy.LOUD -> AndesButtonHierarchy2.loud()
            ModalConfiguration.Button.Hierarchy.QUIET -> AndesButtonHierarchy2.quiet()
            ModalConfiguration.Button.Hierarchy.TRANSPARENT -> AndesButtonHierarchy2.mute()
            // A button with no hierarchy gets the default Andes style. TRANSPARENT uses the mute
            // style.
            null -> AndesButtonHierarchy2.DEFAULT
        },
    ) {
        // A null text shows an empty label rather than failing.
        AndesText(button.text ?: "")
    }
}

@Composable
fun GenericModalButtons(
    primaryButton: ModalConfiguration.Button?,
    secondaryButton: ModalConfiguration.Button?,
    tertiaryButton: ModalConfiguration.Button?,
    orientation: ModalConfiguration.OrientationButtons?,
    configButtons: ModalConfiguration.ConfigButtons?,
    onButtonClick: (ModalConfiguration.Button, ModalCallback?) -> Unit,
) {
    // Returning here emits no group and no padding at all. If even one button is present, the full
    // group with its margins is drawn.
    if (primaryButton == null && secondaryButton == null && tertiaryButton == null) return

    // Config margins are read as dp. For example, marginTop 12 gives 12.dp, while a null config or
    // null field falls back to space4.
    val marginTop: Dp = configButtons?.marginTop?.dp ?: AndesTheme.spacing.values.space4
    val marginBottom: Dp = configButtons?.marginBottom?.dp ?: AndesTheme.spacing.values.space4

    AndesButtonGroup(
        modifier = Modifier.padding(top = marginTop, bottom = marginBottom),
        size = AndesButtonGroupSize.large(),
        arrangement =
        if (orientation == ModalConfiguration.OrientationButtons.HORIZONTAL) {
            ButtonGroupArrangement.PyramidArrangement
        } else {
            ButtonGroupArrangement.StackedArrangement
        },
    ) {
        // The remember key includes the button, so changing its configuration rebuilds the lambda.
        // The callback always receives null as the ModalCallback.
        primaryButton?.let {
            AndesModalButton(
                it,
                onButtonClick = remember(onButtonClick, it) { { onButtonClick(it, null) } },
            )
        }
        secondaryButton?.let {
            AndesModalButton(
                it,
                onButtonClick = remember(onButtonClick, it) { { onButtonClick(it, null) } },
            )
        }
        tertiaryButton?.let {
            AndesModalButton(
                it,
                onButtonClick = remember(onButtonClick, it) { { onButtonClick(it, null) } },
            )
        }
    }
}
