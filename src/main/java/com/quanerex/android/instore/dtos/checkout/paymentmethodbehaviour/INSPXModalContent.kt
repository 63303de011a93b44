package com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Content of the modal a payment-method behaviour opens: title, description, image, an optional
 * linkable text and a button.
 */
@Model
data class INSPXModalContent(
    val title: INSPXText?,
    val description: INSPXText?,
    val button: INSPXButton?,
    val imageUrl: String?,
    val linkableText: INSPXLinkableText?,
) : Serializable
