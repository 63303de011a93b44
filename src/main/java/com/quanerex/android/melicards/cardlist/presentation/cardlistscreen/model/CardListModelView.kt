/*
 * Builds the list screen's top-level view model from a CardListModel, mapping every section
 * through CardSectionModelView's factory in the original order and passing the title and optional
 * modal through unchanged.
 */
package com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.cardlist.core.domain.model.CardListModel
import com.quanerex.android.melicards.cardlist.core.domain.model.ModalModel

@Model
class CardListModelView(
    val title: String,
    val sections: List<CardSectionModelView>,
    val modal: ModalModel?) {

    companion object Factory {

        /**
         * An empty sections list yields a view with no sections.
         */
        fun fromCardListModel(cardListModel: CardListModel): CardListModelView {
            val sections: MutableList<CardSectionModelView> = ArrayList()
            for(section in cardListModel.sections) {
                sections.add(CardSectionModelView.Factory.fromCardSectionModel(section))
            }
            return CardListModelView(cardListModel.title, sections, cardListModel.modal)
        }
    }
}
