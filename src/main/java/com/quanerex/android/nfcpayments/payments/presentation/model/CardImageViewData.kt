/*
 * Holds a card image resource id and orientation, with optional last four digits.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

data class CardImageViewData(
    val imageResId: Int,
    val orientation: String,
    val lastFourCardDigits: String?
)
