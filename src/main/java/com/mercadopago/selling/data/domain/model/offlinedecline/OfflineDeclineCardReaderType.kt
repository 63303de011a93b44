/*
 * Enumerates card-reading failure kinds for offline declines; all but UNDEFINED_ERROR share the
 * CARD_READING_ prefix.
 */
package com.mercadopago.selling.data.domain.model.offlinedecline

/**
 * Declaration order fixes each ordinal, so reordering constants changes ordinal and compareTo
 * results.
 */
enum class OfflineDeclineCardReaderType {
    CARD_READING_MULTIPLE_CONTACTLESS,
    CARD_READING_BAD_SWIPE,
    CARD_READING_CHIP_FALLBACK,
    CARD_READING_GENERIC,
    CARD_READING_ERROR_EXPIRED_CARD,
    CARD_READING_NO_AID_CARD_NFC,
    CARD_READING_NO_AID_CARD_CHIP,
    CARD_READING_SWIPE_FALLBACK,
    CARD_READING_RUSHED_CONTACTLESS,
    CARD_READING_ERROR_INTERFACE_CHANGE,
    CARD_READING_EXTERNAL_DEVICE_CDCVM,
    CARD_READING_INCOMPLETE_CONTACTLESS,
    CARD_READING_DUMB_CARD,
    UNDEFINED_ERROR
}
