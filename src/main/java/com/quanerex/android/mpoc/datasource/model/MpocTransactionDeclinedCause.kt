package com.quanerex.android.mpoc.datasource.model

/**
 * Why a transaction was declined. Callers map these by entry (when branches), never by ordinal value.
 */
enum class MpocTransactionDeclinedCause {
    CARD_ERROR,
    INVALID_AUTHORISATION_DATA,
    NO_CARD_APPLICATION,
    NO_CARD_APPLICATION_SELECTOR_MISMATCHED,
    OFFLINE_DECLINED,
    ONLINE_DECLINED,
    PROCESSING_ERROR,
    UNKNOWN_CAUSE
}
