/*
 * Builds a vertical stack of cards from a list. Each call inflates a card_list_view layout into
 * this view and applies the strategy's top margin and item cap. It then fills the inner list with
 * one CardContainerView per card. The strategy and tag passed in are stored and handed to each
 * container when a strategy is present.
 */
package com.quanerex.android.merch_realestates.merchrealestates.cardlistview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.cardview.CardContainerView
import com.quanerex.android.merch_realestates.merchrealestates.cardview.model.CardItem
import com.quanerex.android.merch_realestates.merchrealestates.databinding.CardListBinding
import com.quanerex.android.merch_realestates.merchrealestates.strategy.CardStrategy
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesViewMarker

class CardListView(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), RealEstatesViewMarker {

    private var cards: List<CardItem> = ArrayList()

    private var cardStrategy: CardStrategy? = null

    private var tag: String? = null

    fun setCardListView(cards: List<CardItem>, view: CardStrategy, tag: String?) {
        // A new layout is appended on every call, so calling this twice leaves two lists stacked
        // in this view.
        val binding = LayoutInflater.from(context)
            .inflate(R.layout.card_list_view, this, false).also {
                addView(it)
            }.let { CardListBinding.bind(it) }
        this.tag = tag
        this.cards = cards
        this.cardStrategy = view

        binding?.let { containerPage ->
            containerPage.listView.removeAllViews()
            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            )
            // The top margin comes from the strategy's marginTop through MarginUtils, or 0 with no
            // strategy. This one params object is shared by all the containers added below.
            layoutParams.setMargins(0, cardStrategy?.let { MarginUtils.topMargin(it.marginTop) } ?: 0, 0, 0)

            // A positive maxItems caps the list: five cards with maxItems 3 keep the first three.
            // Zero or below keeps them all.
            cardStrategy?.takeIf { it.maxItems > 0 }?.let {
                this.cards = cards.take(it.maxItems)
            }
            this.cards.forEach { card ->
                containerPage.listView.addView(
                    CardContainerView(context).apply {
                        // With no strategy the container is still added, but it gets no card.
                        cardStrategy?.let {
                            setViewWithContainer(
                                it,
                                card,
                                tag,
                            )
                        }
                    },
                    layoutParams,
                )
            }
        }
    }
}
