package com.mercadopago.android.px.configuration

import android.os.Parcelable
import com.mercadopago.android.px.model.LinkableText
import kotlinx.parcelize.Parcelize

/**
 * A modal the checkout shows with styled texts (a payment method behaviour's or a pricing rule's
 * explanation): the description is required; the button, the title, the image and a text with
 * links are optional. It travels in a Parcel inside the callers' DTOs.
 */
@Parcelize
data class ModalContent @JvmOverloads constructor(
    val description: Text,
    val button: Button? = null,
    val title: Text? = null,
    val imageUrl: String? = null,
    val linkableText: LinkableText? = null
) : Parcelable
