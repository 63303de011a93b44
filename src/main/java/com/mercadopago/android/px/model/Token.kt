package com.mercadopago.android.px.model

import java.io.Serializable

/** The card token a payment is made with. */
data class Token(
    val id: String,
    val lastFourDigits: String?,
) : Serializable
