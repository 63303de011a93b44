/*
 * Shows a PopUp as a confirmation modal with a title, an optional description and up to two
 * buttons. Each button click first passes that button, as an Action, to its callback and then
 * calls onDismiss. A null title or label is shown as empty text.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.modal.AndesConfirmationModal
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.utilsx.ButtonUtilsX

@Composable
fun ConfirmationDialogX(
    popUp: PopUp,
    onPrimaryAction: (Action) -> Unit,
    onSecondaryAction: (Action) -> Unit,
    onDismiss: () -> Unit
) {

    // A null title still renders an AndesText with empty text.
    val title: @Composable () -> Unit = {
        AndesText(
            text = popUp.title ?: "",
            style = AndesTheme.typography.subtitle.title.regular
        )
    }

    val buttons: @Composable RowScope.() -> Unit = {
        popUp.primaryButton?.let { button ->
            // Share the row with the secondary button when there is one
            val modifier = popUp.secondaryButton?.let { Modifier.weight(0.5f) } ?: Modifier
            // Emphasis is mapped from the button's viewType through ButtonUtilsX.
            AndesButton(
                emphasis = ButtonUtilsX.getHierarchy(button.viewType),
                onClick = {
                    onPrimaryAction.invoke(button)
                    onDismiss()
                },
                modifier = modifier
            ) {
                AndesText(text = button.label.orEmpty())
            }
        }

        if (popUp.primaryButton != null && popUp.secondaryButton != null) {
            // The gap is added only when both buttons exist, and uses the theme's medium spacing.
            Spacer(modifier = Modifier.width(AndesTheme.spacing.sizes.medium))
        }

        popUp.secondaryButton
            ?.takeIf { !it.label.isNullOrBlank() }
            ?.let { button ->
                AndesButton(
                    emphasis = ButtonUtilsX.getHierarchy(button.viewType),
                    onClick = {
                        onSecondaryAction.invoke(button)
                        onDismiss()
                    },
                    modifier = Modifier.weight(0.5f)
                ) {
                    // The takeIf above has already dropped a secondary button whose label is null
                    // or blank, so a secondary button without text is never drawn.
                    AndesText(text = button.label.orEmpty())
                }
            }
    }

    // When the description is null or blank, the content slot gets null rather than empty text.
    val description: (@Composable () -> Unit)? = if (!popUp.description.isNullOrBlank()) {
        {
            AndesText(
                text = popUp.description,
                style = AndesTheme.typography.textStyles.headline.regular
            )
        }
    } else {
        null
    }

    // A dismiss request from outside the buttons calls onDismiss only, with no Action callback.
    AndesConfirmationModal(
        title = title,
        buttons = buttons,
        onDismissRequest = { onDismiss() },
        content = description,
        variation = AndesModalContentVariation.none(),
    )
}
