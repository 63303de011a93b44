/*
 * Shows the card's view-more icon and sets a HomeItemListener, built from the view holder, link,
 * card and state, as the card's click listener, but only when a deep link is present.
 */
package com.quanerex.android.cardshome

import android.view.View
import android.widget.ImageView
import com.quanerex.android.cardsbanking.cardshome.CardsHomeIds
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder

internal object ViewMoreBinder {
    fun bindViewMore(
        deepLink: String?,
        state: MutableMap<String, Boolean>?,
        cardView: CardListView,
        viewHolder: BankingViewHolder
    ) {
        // A null or empty link hides the icon and leaves the card's click listener unchanged.
        if (deepLink.isNullOrEmpty()) {
            val viewMore: ImageView = cardView.findViewById(CardsHomeIds.view_more)
            viewMore.visibility = View.GONE
        } else {
            val viewMore: ImageView = cardView.findViewById(CardsHomeIds.view_more)
            viewMore.visibility = View.VISIBLE
            cardView.setOnClickListener(HomeItemListener(viewHolder, deepLink, cardView, state))
        }
    }
}
