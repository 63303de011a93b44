/*
 * Pairs a required payment result with a businessResult that may be null; both are Serializable
 * data holders.
 */
package com.quanerex.android.crypto_payment.payments.congrats.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.crypto_payment.payments.payment.model.PaymentResult
import java.io.Serializable

@Model
data class CongratsResponse(
    val businessResult: BusinessResult?,
    val payment: PaymentResult
) : Serializable
