/*
 * Shows a confirmation modal with a start-aligned title and two buttons, reporting the user's
 * choice only through callbacks. The primary button calls onAdd, while the secondary button and
 * the modal's dismiss path both call onDecline, so a caller cannot tell closing from declining.
 * Nothing here tracks whether the modal is shown, so hiding it after a callback is left to the
 * caller.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.b
import com.quanerex.android.andes.components.modal.AndesConfirmationModal
import com.quanerex.android.andes.components.modal.m
import com.quanerex.android.andes.components.modal.q
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a

@Composable
fun UserNicknameModal(
    title: String,
    primaryButton: String,
    secondaryButton: String,
    onAdd: () -> Unit,
    onDecline: () -> Unit,
) {
    // The style passes dismissible = false, and onDismiss is still routed to onDecline.
    AndesConfirmationModal(
        message = {
            AndesText(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textAlign = TextAlign.Start
            )
        },
        onDismiss = { onDecline() },
        // Button row content; the receiver is the modal's RowScope
        onConfirm = {
            AndesButton(
                modifier = Modifier.weight(0.5f),
                onClick = {
                    onAdd()
                }
            ) {
                // Both buttons take weight 0.5f around a fixed-width spacer, so they split the
                // leftover row width equally.
                AndesText(text = primaryButton)
            }
            Spacer(modifier = Modifier.width(a.sizes.b_4.d))
            AndesButton(
                modifier = Modifier.weight(0.5f),
                hierarchy = b.mute(),
                onClick = {
                    onDecline()
                }
            ) {
                // The secondary label calls the same onDecline as dismissal.
                AndesText(text = secondaryButton)
            }
        },
        modalContentVariation = m.illustration(),
        style = q(
            space1 = a.spacing.a.a_4,
            space2 = a.spacing.a.i,
            dismissible = false
        )
    )
}
