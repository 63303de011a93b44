/*
 * Shows a confirmation modal for deleting an account or a profile, built from a DeleteDialogData.
 * The title, the body and each of the two buttons appear only when their text in the data is
 * non-null. The first button picks a delete callback by deleteType. The second button and any
 * dismiss request both call onDismiss.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.modal.AndesConfirmationModal
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.modal.AndesModalStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.features.accountManager.domain.models.DeleteDialogData

/**
 * The caller owns all state: this composable only renders data and reports taps through its three
 * callbacks, so closing the modal after a tap is left to the caller.
 */
@Composable
fun AccountManagerModal(
    profileId: String,
    data: DeleteDialogData,
    onDismiss: () -> Unit,
    onDeleteProfile: (String) -> Unit,
    onDeleteAccount: (String, String) -> Unit,
) {
    // The style sets isDismissible = false, yet onDismiss is still passed below, so any dismiss
    // request the modal raises goes to the same callback as the second button.
    AndesConfirmationModal(
        style = AndesModalStyle(isDismissible = false),
        contentVariation = AndesModalContentVariation.illustration(),
        title = {
            data.title?.let {
                // A null title leaves the slot empty rather than showing placeholder text, and the
                // body follows the same rule.
                AndesText(
                    text = it,
                    textAlign = TextAlign.Start,
                )
            }
        },
        body = {
            data.subtitle?.let {
                AndesText(
                    text = it,
                    textAlign = TextAlign.Start,
                )
            }
        },
        buttons = {
            data.firstButton?.let {
                // Both buttons take weight 0.5f, so when both are present they split the free
                // width evenly on either side of the spacer.
                AndesButton(
                    onClick = {
                        when (data.deleteType) {
                            // The account path sends the fixed key "deleteAccount" together with
                            // profileId, while the profile path sends profileId alone.
                            DialogType.DIALOG_TYPE_ACCOUNT -> onDeleteAccount("deleteAccount", profileId)
                            DialogType.DIALOG_TYPE_PROFILE -> onDeleteProfile(profileId)
                        }
                    },
                    modifier = Modifier.weight(0.5f),
                    labelBuilder = {
                        AndesText(text = it)
                    },
                )
            }

            Spacer(modifier = Modifier.width(AndesTheme.spacing.component.buttonGap))

            data.secondButton?.let {
                AndesButton(
                    onClick = { onDismiss() },
                    modifier = Modifier.weight(0.5f),
                    hierarchy = AndesButtonHierarchy2.mute(),
                    labelBuilder = {
                        AndesText(text = it)
                    },
                )
            }
        },
        onDismiss = { onDismiss() }
    )
}
