/*
 * Pairs a color int with a source that defaults to DEFAULT when omitted.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

data class ColorElementViewData(
    val color: Int,
    val source: ColorElementSourceViewData = ColorElementSourceViewData.DEFAULT
)
