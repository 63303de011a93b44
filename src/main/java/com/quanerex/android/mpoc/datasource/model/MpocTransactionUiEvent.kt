package com.quanerex.android.mpoc.datasource.model

/**
 * What the card reader asks the screen to show during a transaction. Callers map these by entry (when branches), never by ordinal value.
 */
enum class MpocTransactionUiEvent {
    APPROVED,
    APPROVED_PLEASE_SIGN,
    AUTHORISING_PLEASE_WAIT,
    CARD_AWAKENED,
    CARD_READ_OK_PLEASE_REMOVE,
    CARD_SCANNED_HOOKING,
    CLEAR_DISPLAY,
    CONTACTLESS_DISABLED,
    HOLD_STILL,
    INCORRECT_PIN,
    NOT_AUTHORISED,
    PLEASE_ENTER_PIN,
    PRESENT_CARD,
    PRESENT_CARD_AGAIN,
    PROCESSING_ERROR,
    SEE_PHONE,
    TRY_ANOTHER_CARD,
    UNKNOWN_EVENT,
    WAITING_FOR_CARD
}
