package com.quanerex.android.nfcpayments.core.card.mapper

/**
 * Lock state of one AID of a tokenized card, as the app asks the card manager to set it.
 */
enum class NfcLockStatus {
    LOCKED,
    UNLOCKED,
}
