package com.quanerex.android.smarttokenization.core.model

/** A saved card to tokenize, with the CVV the user typed when there is one. */
data class SavedCardInfo(
    val cardId: String,
    val cvv: String?,
    val keyType: String?,
    val securityCodeProperties: SecurityCodeProperties,
    val paymentMethodId: String,
    val paymentMethodType: String,
)
