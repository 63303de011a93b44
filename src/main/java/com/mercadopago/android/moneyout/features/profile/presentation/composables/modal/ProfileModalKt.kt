/*
 * Shows a confirmation dialog for a deletion described by a DeletionAction, whose title and
 * optional subtitle fill the modal. The primary button sends the action to the matching callback
 * and then dismisses: an account deletion passes its clabe and account number, and a profile
 * deletion passes its profile id. The secondary button, the back press and a tap outside only
 * dismiss. Each button is shown only when its label is non-null.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.modal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.modal.AndesConfirmationModal
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.modal.AndesModalStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction

/**
 * The caller controls whether the modal is visible, because this composable never hides itself, so
 * onDismiss must clear whatever state shows it. If both button texts are null, the buttons area
 * holds only the spacer.
 */
@Composable
internal fun ProfileModal(
    onDeleteProfile: (String) -> Unit,
    onDeleteAccount: (String, String) -> Unit,
    onDismiss: () -> Unit,
    data: DeletionAction,
    primaryButtonText: String?,
    secondaryButtonText: String?,
) {
    // The close button is hidden and the platform default width is off, so the Andes modal padding
    // sets the size. The only ways out are the buttons, the back press and a tap outside, and all
    // of them reach onDismiss.
    AndesConfirmationModal(
        title = {
            AndesText(
                text = data.title,
                textAlign = TextAlign.Start,
                modifier = Modifier.testTag("profile_modal_title"),
            )
        },
        buttons = {
            if (primaryButtonText != null) {
                // Each button that is present takes weight 0.5f, so two buttons split the
                // remaining space evenly. A lone button is the only weighted child and so takes
                // all of the space left after the spacer.
                AndesButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .testTag("profile_modal_primary_button"),
                    onClick = {
                            if (data is DeletionAction.DeleteAccount) {
                                // The two type checks are separate ifs. A DeletionAction of any
                                // other subtype calls neither callback, but the modal is still
                                // dismissed.
                                onDeleteAccount(data.clabe, data.accountNumber)
                            }
                            if (data is DeletionAction.DeleteProfile) {
                                // onDismiss runs only after the delete callback returns, so the
                                // deletion is requested before the caller is asked to close the
                                // dialog.
                                onDeleteProfile(data.profileId)
                            }
                            onDismiss()
                        },
                    content = {
                        AndesText(
                            modifier = Modifier.testTag("profile_modal_primary_button_text"),
                            text = primaryButtonText
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.width(AndesTheme.spacing.gap.buttons))
            if (secondaryButtonText != null) {
                // The mute secondary button does nothing except dismiss, and it never calls either
                // delete callback.
                AndesButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .testTag("profile_modal_secondary_button"),
                    onClick = { onDismiss() },
                    hierarchy = AndesButtonHierarchy2.mute(),
                    content = {
                        AndesText(
                            modifier = Modifier
                                .testTag("profile_modal_secondary_button_text"),
                            text = secondaryButtonText
                        )
                    }
                )
            }
        },
        onDismiss = { onDismiss() },
        contentVariation = AndesModalContentVariation.illustration(),
        body = {
            data.subtitle?.let {
                // Without a subtitle the body renders nothing, and the modal shows only the title
                // and the buttons.
                AndesText(
                    modifier = Modifier.testTag("profile_modal_subtitle"),
                    text = it,
                    textAlign = TextAlign.Start,
                )
            }
               },
        dialogProperties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
        style =  AndesModalStyle(
            modalPadding = AndesTheme.spacing.padding.modal,
            modalBodyPadding = AndesTheme.spacing.padding.modalBody,
            showCloseButton = false,
        ),
        modifier = Modifier
            .testTag("profile_modal")
    )
}
