package com.quanerex.android.mpoc.datasource.model

/**
 * Why a transaction was cancelled. Callers map these by entry (when branches), never by ordinal value.
 */
enum class MpocTransactionCancelReason {
    CARD_READER_DISCONNECTED,
    CARD_READ_FAILURE,
    DEVICE_STATE_FAILURE,
    DISABLE_PIN_PAD_FAILED,
    ENABLE_PIN_PAD_FAILED,
    ISOLATED_PROCESS_EXCEPTION,
    SESSION_DEACTIVATED,
    TERMINAL_DISPOSED,
    TIME_CHECK_ERROR,
    TRANSACTION_WAS_TERMINATED,
    USER_CANCELLED_PIN_PAD
}
