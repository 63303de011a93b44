package com.quanerex.android.nfcpayments.core.card.model

/**
 * Outcome of deleting a digitized card from the device: done, refused, or why it could not be
 * tried (no card id, a digital card id the SDK does not know, no connection, no answer in time).
 */
enum class CardDeleteResult {
    SUCCESS,
    FAILURE,
    NO_CARD_ID_PRESENT,
    UNKNOWN_DIGITAL_CARD_ID,
    CONNECTION_ERROR,
    TIMEOUT
}
