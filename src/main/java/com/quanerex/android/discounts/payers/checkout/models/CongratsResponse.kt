/*
 * Pairs a required raw PaymentResponse with a BusinessResult that may be null.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CongratsResponse(
    val businessResult: BusinessResult?,
    val raw: PaymentResponse,
)
