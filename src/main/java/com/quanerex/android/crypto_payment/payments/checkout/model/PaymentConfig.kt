/*
 * Bundles nullable charges, timeout and split-payment fields, also found in
 * CheckoutConfigResponse, with no defaults.
 */
package com.quanerex.android.crypto_payment.payments.checkout.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaymentConfig(
    val charges: List<PaymentCharge>?,
    val paymentTimeout: Int?,
    val supportsSplitPayment: Boolean?
)
