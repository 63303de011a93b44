package com.mercadopago.android.px.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A styled text of a checkout modal (ModalContent): the message and, when the backend sends them,
 * its background colour, text colour and font weight.
 */
@Parcelize
data class Text @JvmOverloads constructor(
    val message: String,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val weight: String? = null
) : Parcelable
