/*
 * Pairs a payment type and method id with an amount held as BigDecimal.
 */
package com.mercadopago.android.px.internal.domain.model

import java.math.BigDecimal

internal data class PaymentMethodScoringBM(
    val paymentTypeId: String,
    val paymentMethodId: String,
    val amount: BigDecimal
)
