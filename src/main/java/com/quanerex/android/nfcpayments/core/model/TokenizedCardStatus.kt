package com.quanerex.android.nfcpayments.core.model

/**
 * Wrapper class to encapsulate the status of a tokenized card.
 */
internal data class TokenizedCardStatus(
    val cardState: TokenizedCardState,
    val numberOfPaymentsLeft: Int,
    val needsReplenishment: () -> Boolean,
    val expiryDate: String?
)
