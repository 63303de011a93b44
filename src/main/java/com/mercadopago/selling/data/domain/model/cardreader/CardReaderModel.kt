/*
 * Holds the data taken from a read card: its reading method, a TrackModel with track data and
 * several string fields; an OnCardReader event carries it.
 */
package com.mercadopago.selling.data.domain.model.cardreader

import com.mercadopago.selling.data.domain.model.CardReadingMethod

data class CardReaderModel(
    val serviceCode: String,
    val readingMethod: CardReadingMethod,
    val trackModel: TrackModel,
    val panSequenceNumber: String,
    val bin: String,
    val countryCode: String
)
