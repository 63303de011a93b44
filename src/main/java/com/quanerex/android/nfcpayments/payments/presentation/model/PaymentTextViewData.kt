/*
 * Pairs display text with an optional colour, which defaults to null.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

data class PaymentTextViewData(
    val text: String,
    val textColor: ColorElementViewData? = null
)
