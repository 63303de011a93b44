/*
 * Maps the deserialized card-list payload into a CardListModel by splitting its rows into prepaid
 * and non-prepaid sections and appending an optional empty-row section. Every section gets the
 * same addCardsEnabled flag as the list, and the modal is converted only when present.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.cardlist.core.domain.model.CardListModel
import com.quanerex.android.melicards.cardlist.core.domain.model.CardSectionModel
import java.io.Serializable

@Model
data class CardsResponse(
    @SerializedName("header") val header: Header,
    @SerializedName("sections") val cards: List<CardRow>?,
    @SerializedName("empty_state") val emptyState: EmptyState?,
    @SerializedName("add_cards_enabled") var addCardsEnabled: Boolean,
    @SerializedName("empty_row") val emptyRow: CardRow?,
    @SerializedName("modal") val modal: Modal?
) : Serializable {

    fun toModel(): CardListModel {
        // Rows whose metadata or prepaid flag is null match neither filter and are dropped, so
        // prepaid flags [true, false, null] give one row in each section.
        val prepaidSection = cards
            ?.filter { it.metadata?.prepaid == true }
            ?.map { it.toModel() }
        val cardsSection = cards
            ?.filter { it.metadata?.prepaid == false }
            ?.map { it.toModel() }

        // Sections are added in the fixed order prepaid, cards, emptyrow. A null cards list leaves
        // out both card sections, while an empty list still adds them with no rows.
        val sections = mutableListOf<CardSectionModel>().apply {
            prepaidSection?.let {
                add(CardSectionModel("prepaid", it, addCardsEnabled))
            }
            cardsSection?.let {
                add(CardSectionModel("cards", it, addCardsEnabled))
            }
            emptyRow?.let {
                add(CardSectionModel("emptyrow", listOf(it.toModel()), addCardsEnabled))
            }
        }
        return CardListModel(header.title, sections, addCardsEnabled, modal?.toModel())
    }
}
