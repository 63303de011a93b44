/*
 * Groups the currency, amounts, operation type and binary mode that describe a payment.
 */
package com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.model

import java.math.BigDecimal

/**
 * Amounts use BigDecimal for exact decimals; couponAmount is null when not given.
 */
internal data class PaymentInfo(
    val currencyId: String,
    val totalPaidAmount: BigDecimal,
    val operationType: String,
    val binaryMode: Boolean,
    val couponAmount: BigDecimal? = null,
)
