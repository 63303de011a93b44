/*
 * Shows a full-screen, centred modal built from a ModalConfiguration. Each optional part of the
 * configuration becomes null when it is missing, so the modal leaves that title, text, button or
 * illustration out. Both buttons call the caller's callbacks. The modal's own action also calls
 * the secondary callback, so closing the modal and pressing the secondary button end the same way.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.permissions.ui.screens

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalHeader
import com.quanerex.android.mp3.components.modal.FujiModalHorizontalAlignment
import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp3.components.modal.FujiModalType
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
fun NotPermissionScreen(
    data: ModalConfiguration,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    FujiView {
        // The exit button is shown only when the configuration has one. The body text comes from
        // the first label only, so a list such as [a, b] shows just a. A null or empty label list
        // gives no content, and a first label with null text shows an empty string.
        FujiModal(
            FujiModalProperties(
                type = FujiModalType.Full(FujiModalHorizontalAlignment.CENTER),
                showExitButton = data.exitButton != null,
                title = data.title?.text,
                content = data?.labels?.let { if (it.isNotEmpty()) FujiModalPageContentType.Text(it[0].text ?: "") else null },
                primaryButton = data.primaryButton?.let {
                    // The primary button appears only when the configuration defines it, and null
                    // button text becomes an empty label instead of hiding the button.
                    FujiModalButton(
                        text = it.text ?: "",
                        onClick = onPrimaryButtonClick
                    )
                },
                secondaryButton = data.secondaryButton?.let {
                    FujiModalButton(
                        text = it.text ?: "",
                        onClick = onSecondaryButtonClick
                    )
                },
                illustration = data.mainAsset?.name?.let {
                    // The asset name is passed as a custom icon identifier, and a missing asset or
                    // name leaves the header without an illustration.
                    FujiModalHeader.Illustration(FujiImageSource.Icon.Custom(it))
                },
                action = onSecondaryButtonClick
            )
        )
    }
}
