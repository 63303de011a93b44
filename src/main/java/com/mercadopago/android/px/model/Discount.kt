package com.mercadopago.android.px.model

import java.io.Serializable
import java.math.BigDecimal

/** A discount applied to a payment: its id (numeric in the payment APIs) and the amount it takes off. */
data class Discount(
    val id: String,
    val couponAmount: BigDecimal,
) : Serializable
