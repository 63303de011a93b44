/*
 * Names two card reader states: waiting for a card, and loading.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.domain.model

enum class CardReaderResourceType {
    CARD_READER_WAITING_FOR_CARD,
    CARD_READER_LOADING
}
