/*
 * Names three tracked steps, declared in order: init, card tap, processing.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.domain.tracking

enum class CardReaderStepName {
    CARD_READER_INIT,
    CARD_TAP,
    CARD_PROCESSING
}
