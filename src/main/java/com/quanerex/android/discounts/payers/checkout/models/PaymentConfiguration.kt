/*
 * Optional payment settings: a timeout, a split-payment flag and PaymentCharge entries, each of
 * which may be null.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaymentConfiguration(
    val paymentTimeout: Int?,
    val supportsSplitPayment: Boolean?,
    val charges: List<PaymentCharge>?
)
