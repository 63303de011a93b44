/*
 * Turns a tap on a product card into a call to the optional click callback, passing the captured
 * card's link, the captured context and the card's event data.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

import android.content.Context
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCard
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.Card

internal class ProductCardClickHandler(private val onItemClick: ((String, Context, Map<String, Any?>?) -> Unit)?, private val card: Card, private val context: Context) : Function1<ProductCard?, Unit> {
    override fun invoke(productCard: ProductCard?) {
        // The tapped ProductCard argument is ignored, so the link always comes from the card given
        // at construction; when there is no callback, nothing happens.
        onItemClick?.invoke(card.link, context, card.eventData);
    }
}
