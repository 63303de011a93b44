package com.quanerex.android.crypto_payment.payments.reviewconfirm.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

/**
 * Represents payment data for a transaction.
 */
@Model
data class PaymentData(
    private val paymentMethod: PaymentMethod,
    private val rawAmount: BigDecimal,
    private val token: Token?,
    private val installments: Int?,
    private val issuer: Issuer?,
    private val paymentMethodOptionId: String?,
    private val processingMode: String?
)
