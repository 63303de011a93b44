/*
 * Pairs a payment method id with its payment type id for tracking.
 */
package com.quanerex.android.instore.checkout.processor.tracker

data class PaymentDataItemTrackingInfo(
    val paymentMethodId: String,
    val paymentTypeId: String,
)
