/*
 * Converts a checkout-response modal description into the payment library's ModalContent, copying
 * text styling fields and the image URL unchanged.
 */
package com.quanerex.android.transferscheckout.checkout.utils

import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse.TransferPaymentMethods2.TransferPaymentMethodBehaviour.PxBehaviour.PxModalContent
import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.ModalContent
import com.mercadopago.android.px.configuration.Text

/**
 * The description is always mapped and read directly. Title and button stay null when the source
 * lacks them.
 */
fun PxModalContent.toModalContent(): ModalContent =
    ModalContent(
        description = Text(
            message = this.description.message,
            backgroundColor = this.description.backgroundColor,
            textColor = this.description.textColor,
            weight = this.description.weight
        ),
        button = button?.let {
            // Only the label and target are carried over to the library Button.
            Button(
                label = it.label,
                target = it.target
            )
        },
        title = title?.let {
            Text(
                message = it.message,
                backgroundColor = it.backgroundColor,
                textColor = it.textColor,
                weight = it.weight
            )
        },
        imageUrl = imageUrl
    )
