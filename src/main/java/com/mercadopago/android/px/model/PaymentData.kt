package com.mercadopago.android.px.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * What the checkout hands to a payment processor for one payment method of the payment: the
 * method, its card data (token, issuer, installments), the discount and the amounts.
 */
data class PaymentData(
    val paymentMethod: PaymentMethod,
    val rawAmount: BigDecimal,
    val transactionAmount: BigDecimal = rawAmount,
    val issuer: Issuer? = null,
    val payerCost: PayerCost? = null,
    val token: Token? = null,
    val discount: Discount? = null,
    val pricing: Pricing? = null,
    val transactionInfo: TransactionInfo? = null,
    val allocationId: String? = null,
    val partition: String? = null,
    val currencyId: String? = null,
) : Serializable
