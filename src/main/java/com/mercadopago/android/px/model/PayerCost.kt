package com.mercadopago.android.px.model

import java.io.Serializable
import java.math.BigDecimal

/** One installments option of a payment method. */
data class PayerCost(
    val installments: Int?,
    val installmentAmount: BigDecimal?,
    val totalAmount: BigDecimal?,
    val installmentRate: BigDecimal? = null,
    val paymentMethodOptionId: String? = null,
    val processingMode: ProcessingMode? = null,
    val financingGroup: String? = null,
) : Serializable
