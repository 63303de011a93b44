/*
 * Lists the reader-level errors that an OnReaderError event carries, kept in a separate enum from
 * the CardProcessError values used by OnError, so a handler can tell the two kinds of failure
 * apart by event type.
 */
package com.mercadopago.selling.data.domain.model.cardreader

enum class CardReaderError {
    ERROR_BAD_SWIPE,
    ERROR_FALLBACK,
    ERROR_MULTIPLE_CTLS,
    ERROR_EXPIRED_CARD,
    ERROR_NO_AID_MATCH_NFC,
    ERROR_NO_AID_MATCH_CHIP,
    ERROR_USE_CHIP_INSTEAD,
    ERROR_CTLSS_NFC_SWIPED,
    ERROR_INTERFACE_CHANGE,
    CTLSS_DISPOSITIVO_EXTERNO,

    ERROR_INCOMPLETE_CONTACTLESS,
    ERROR_NO_CARD,
    ERROR_DUMB_CARD,
    ERROR_FAIL,
    ERROR_GENERIC,
    ERROR_OFFLINE_DECLINED,
    ERROR_OFFLINE_PIN_REJECTION,
    CARD_READER_GENERIC
}
