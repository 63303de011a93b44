/*
 * Describes one payment screen scene: a title, an optional second title and an animation string.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

data class PaymentSceneViewData(
    val title: PaymentTextViewData,
    val optionalTitle: PaymentTextViewData? = null,
    val animation: String
)
