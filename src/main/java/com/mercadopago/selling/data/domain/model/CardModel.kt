package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.data.domain.model.cardreader.TrackModel2
import com.mercadopago.selling.data.domain.model.postcardtokens.CardPresentModel
import com.mercadopago.selling.data.domain.model.putcardtokens.CardHolderModel
import com.mercadopago.selling.data.domain.model.signature.CardType

/**
 * Card's data
 */
data class CardModel(
    val type: CardType? = null,
    val lastFourDigits: String? = null,
    val firstSixDigits: String? = null,
    val presentModel: CardPresentModel? = null,
    val holderModel: CardHolderModel? = null,
    val typeDescription: String? = null,
    val tokenId: String? = null,
    val countryCode: String? = null,
    val issuerId: Long? = null,
    val cartId: Long? = null,
    val readingMethod: CardReadingMethod? = null,
    val bin: String? = null,
    val serviceCode: String? = null,
    val panSequenceNumber: String? = null,
    val trackModel: TrackModel2? = null
)
