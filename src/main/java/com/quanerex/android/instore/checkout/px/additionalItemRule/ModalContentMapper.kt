/*
 * Maps a modal content DTO to a PXModalContent, carrying over the title, HTML body and primary
 * button. The secondary button and image are optional and stay null when the DTO has none.
 */
package com.quanerex.android.instore.checkout.px.additionalItemRule

import com.quanerex.android.instore.dtos.checkout.additionalitemRules.ISPXModalContent
import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.modals.PXModalContent
import com.mercadopago.android.px.configuration.modals.PXModalImage
import com.mercadopago.android.px.configuration.modals.PXModalImageStyle

internal object ModalContentMapper {

    fun ISPXModalContent.toPxModalContent(): PXModalContent {
        return run {
            PXModalContent(
                title = title,
                body = htmlBody,
                primaryButton = Button(primaryButton.label, primaryButton.target),
                secondaryButton = secondaryButton?.run { Button(label, target) },
                image = image?.run {
                    // The style string is matched case-insensitively to a PXModalImageStyle
                    // constant. An unrecognized style falls back to NONE instead of throwing,
                    // unlike the item type mapping.
                    PXModalImage(
                        style = enumValues<PXModalImageStyle>().find { it.name == style.uppercase() }
                            ?: PXModalImageStyle.NONE,
                        url = url
                    )
                }
            )
        }
    }
}
