package com.mercadopago.android.px.model

import java.io.Serializable

/** The payment method a payment is made with (e.g. "visa", type "credit_card"). */
data class PaymentMethod(
    val id: String,
    val name: String?,
    val paymentTypeId: String,
) : Serializable
