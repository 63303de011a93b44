package com.quanerex.android.crypto_payment.payments.reviewconfirm.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

/**
 * Represents the preference data for a payment.
 */
@Model
data class PreferenceData(
    private val id: String,
    private val totalAmount: BigDecimal
)
