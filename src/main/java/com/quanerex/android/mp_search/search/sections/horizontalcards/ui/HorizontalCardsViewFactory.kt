/*
 * Creates a HorizontalCardsView for a given context and passes it the captured card views through
 * setup before returning it.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

import android.content.Context
import com.quanerex.android.horizontal_cards.components.commons.horizontalbase.HorizontalBaseCardView
import com.quanerex.android.horizontal_cards.components.container.horizontalcards.view.HorizontalCardsView

internal class HorizontalCardsViewFactory(private val cardViews: List<HorizontalBaseCardView>) : Function1<Context, HorizontalCardsView> {
    /**
     * Each call builds a new view, so two calls give two views that are both set up with the same
     * card list.
     */
    override fun invoke(context: Context): HorizontalCardsView {
        return HorizontalCardsView(context).apply {
            setup(cardViews)
        };
    }
}
