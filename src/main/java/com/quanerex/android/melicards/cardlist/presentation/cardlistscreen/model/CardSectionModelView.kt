/*
 * Converts a CardSectionModel into its view form, turning each card into a CardCellModelView
 * through that class's factory and keeping the section title and the addCardEnabled flag.
 */
package com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.cardlist.core.domain.model.CardSectionModel

@Model
class CardSectionModelView(
     val title: String,
     val cellsModel: List<CardCellModelView>,
     private val addCardEnabled: Boolean) {

    companion object Factory {
        /**
         * Cell order follows section.cards, and an empty card list gives a section with no cells.
         */
        fun fromCardSectionModel(section: CardSectionModel): CardSectionModelView {
            val cells: MutableList<CardCellModelView> = ArrayList()
            for(cell in section.cards) {
                cells.add(CardCellModelView.Factory.fromCardModel(cell))
            }
            return CardSectionModelView(section.title, cells, section.addCardEnabled)
        }
    }
}
