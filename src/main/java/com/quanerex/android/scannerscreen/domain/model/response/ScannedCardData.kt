/*
 * Card fields from a scan, where only the card number is non-nullable.
 */
package com.quanerex.android.scannerscreen.domain.model.response

data class ScannedCardData(
    val cardNumber: String,
    val expirationDate: String?,
    val cvv: String?,
    val holderName: String?
)
