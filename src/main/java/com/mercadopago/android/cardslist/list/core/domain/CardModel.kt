/*
 * Describes one listed card: id, last digits, brand and issuer, design, bottom label, action and
 * accessibility texts.
 */
package com.mercadopago.android.cardslist.list.core.domain

import com.dalleza.android.carddrawer.model.Label
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only id is required; every other field may be null.
 */
@Model
class CardModel(
    val id: String,
    val lastFourDigits: String?,
    val name: String?,
    val paymentMethod: String?,
    val issuer: String?,
    val action: ActionModel?,
    val cardDesign: CardDesignModel?,
    val bottomLabel: Label?,
    val accessibilityText: String?,
    val roleDescription: String?
)
