/*
 * Shows a full-screen, centered modal built from a ModalConfiguration. Each optional field fills
 * one Fuji modal slot, and the slot stays empty when the field is absent. The two click callbacks
 * pass straight through to the buttons. The exit button also reuses the secondary callback, so
 * closing the modal and pressing the secondary action behave the same.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.ui.screens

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
fun NotRecognizedImageScreen(
    data: ModalConfiguration,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    FujiView {
        // An empty labels list and a null one both leave the page content null. Labels after the
        // first are ignored.
        FujiModal(
            properties = FujiModalProperties(
                type = FujiModalType.Full(horizontalAlignment = FujiModalHorizontalAlignment.CENTER),
                title = data.title?.text,
                pageContent = data.labels?.let { m ->
                    if (m.isNotEmpty()) FujiModalPageContentType.Text(m[0].text.orEmpty())
                    else null
                },
                primaryButton = data.primaryButton?.let {
                    // A button is built only when its configuration exists. A null button text
                    // becomes an empty string.
                    FujiModalButton(
                        text = it.text.orEmpty(),
                        onClick = onPrimaryButtonClick
                    )
                },
                secondaryButton = data.secondaryButton?.let {
                    FujiModalButton(
                        text = it.text.orEmpty(),
                        onClick = onSecondaryButtonClick
                    )
                },
                header = data.mainAsset?.name?.let {
                    // The header appears only when mainAsset has a name, which is used as a custom
                    // icon name.
                    FujiModalHeader.Illustration(
                        source = FujiImageSource.Icon.Custom(
                            name = it
                        )
                    )
                },
                exitButton = data.exitButton != null,
                onExitButtonClick = onSecondaryButtonClick,
            )
        )
    }
}
