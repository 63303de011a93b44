package com.quanerex.android.loyalty_ui_components.components.crossselling.binders

import android.content.Context
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel

/**
 * Maps the content cards of the backend model to the values used to lay out the cards.
 */
internal class CrossSellCardsState(context: Context, model: LoyaltyCrossSellWidgetModel) {
    val context: Context = context
    val gridLayout: Boolean = model.contentCards.isGrid
    /**
     * True for 0, 1 or 2 cards.
     */
    val hasFewCards: Boolean = model.contentCards.cardList.size < 3
    val carousel: Boolean = model.contentCards.isTapAnimation
    val cardSize: Int? = model.contentCards.height
    val rowCount: Int? = model.contentCards.width

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
