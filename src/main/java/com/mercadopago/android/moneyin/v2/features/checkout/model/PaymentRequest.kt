/*
 * Immutable payment request that ties a collector and payer to a chosen payment method,
 * installment count and BigDecimal amount; only the token may be null.
 */
package com.mercadopago.android.moneyin.v2.features.checkout.model

import android.support.annotation.Keep
import java.math.BigDecimal

@Keep
data class PaymentRequest(
    val collector: Collector,
    val description: String,
    val installments: Int,
    val marketplace: String,
    val operationType: String,
    val payer: Payer,
    val paymentMethodId: String,
    val transactionAmount: BigDecimal,
    val token: String?
)
