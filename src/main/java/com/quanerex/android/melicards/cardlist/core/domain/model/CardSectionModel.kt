/*
 * Groups a titled list of cards with a flag for whether adding a card is enabled.
 */
package com.quanerex.android.melicards.cardlist.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardSectionModel(
        val title: String,
        val cards: List<CardModel>,
        val addCardEnabled: Boolean)
