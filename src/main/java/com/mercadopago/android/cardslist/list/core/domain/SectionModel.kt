/*
 * Describes one section of the card list, with optional texts, banner, message, cards and action.
 */
package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class SectionModel(
    val sectionsTitle: String? = null,
    val title: String? = null,
    val description: String? = null,
    val badge: String? = null,
    val banner: BannerModel? = null,
    val message: AndesMessageModel? = null,
    val cards: ArrayList<CardModel>? = null,
    val action: ActionModel? = null
) {

    // Sections count as equal when they hold the same number of cards.
    override fun equals(other: Any?): Boolean {
        if (other is SectionModel) {
            // Two sections with null cards compare equal, while null and an empty list do not,
            // since null is never equal to 0.
            return cards?.size == other.cards?.size
        }

        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
