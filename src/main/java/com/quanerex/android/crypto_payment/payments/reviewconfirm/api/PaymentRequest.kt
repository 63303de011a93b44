package com.quanerex.android.crypto_payment.payments.reviewconfirm.api

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Request body for payment confirmation.
 */
@Model
data class PaymentRequest(
    val preferenceId: String
) : Serializable
