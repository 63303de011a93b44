package com.quanerex.android.loyalty_ui_components.components.crossselling.binders

import android.content.Context
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel

/**
 * Maps the content cards of the backend model to the values used to display the cards.
 */
internal class CrossSellDisplayState(context: Context, model: LoyaltyCrossSellWidgetModel) {
    val context = context
    /**
     * True for 0, 1 or 2 cards.
     */
    val hasFewCards = model.contentCards.let { it.cardList.size < 3 }
    val rowCount = model.contentCards.width
    val carousel = model.contentCards.isShadow
}
