package com.mercadopago.selling.data.domain.model.printer

import com.mercadopago.selling.data.domain.model.signature.CardType

/**
 * Payment card description.
 * @param type Type of card (See [CardType])
 * @param description card description
 * @param lastNumbers card last numbers
 * @param firstSixNumbers card first six numbers
 */
data class CardDescriptionModel(
    val type: CardType?,
    val description: String,
    val lastNumbers: String,
    val firstSixNumbers: String,
)
