/*
 * Holds a card list screen's title, its sections, whether adding cards is allowed, and an optional
 * modal.
 */
package com.quanerex.android.melicards.cardlist.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardListModel(
        val title: String,
        val sections: List<CardSectionModel>,
        val addCardsEnabled: Boolean,
        val modal: ModalModel?)
