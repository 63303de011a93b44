package com.quanerex.android.crypto_payment.payments.reviewconfirm.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Root payment parameters containing preference and payment data.
 */
@Model
data class PaymentParams(
    private val preferenceData: PreferenceData,
    private val paymentData: List<PaymentData>
)
