package com.quanerex.android.instore.checkout.processor.tracker

/**
 * Data class that holds extra information for payment tracking
 */
data class PaymentTrackingExtraInfo(
    val inStoreFlow: String?,
    val paymentStartTime: Long,
    val paymentDataItemsTrackingInfo: List<PaymentDataItemTrackingInfo>,
    val checkoutType: String
)
