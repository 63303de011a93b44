package com.quanerex.android.mpoc.datasource.model

/**
 * Why the card-reading session failed or ended. Callers map these by entry (when branches), never by ordinal value.
 */
enum class SessionFailureCause {
    CARD_READER_DISCONNECTED,
    CONFIGURATION_VALIDATION_HASH_FAILURE,
    DEACTIVATED,
    DEVICE_STATE_FAILURE,
    INTERNAL_ERROR,
    ISOLATED_PROCESS_EXCEPTION,
    NETWORK_CONNECTION_ERROR,
    NFC_ERROR
}
