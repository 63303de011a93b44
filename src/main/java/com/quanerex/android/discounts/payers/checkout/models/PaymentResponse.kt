/*
 * Payment result with a numeric id and four required strings: status, detail, method, type.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaymentResponse(
    val id: Long,
    val status: String,
    val statusDetail: String,
    val paymentMethodId: String,
    val paymentTypeId: String)
