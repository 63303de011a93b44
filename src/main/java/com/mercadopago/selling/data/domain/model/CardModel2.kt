package com.mercadopago.selling.data.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CardModel2(
    val cardType: Any?,
    val lastFour: Any?,
    val firstSix: Any?,
    val cardPresentModel: Any?,
    val cardHolderModel: Any?,
    val cardTypeDescription: Any?,
    val cardTokenId: Any?,
    val cardIssuerId: Any?,
    val cardId: Any?,
    val cardReadingMethod: Any?,
    val bin: Any?
)
