/*
 * Wraps a single CardView2 in one of two container layouts. The container_card_view_with_card
 * layout is inflated and attached when the view is built. setViewWithContainer puts a new card
 * into that layout's cardView slot, while setViewWithoutContainer inflates a further
 * container_card_view and puts the card there.
 */
package com.quanerex.android.merch_realestates.merchrealestates.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.cardview.model.CardItem
import com.quanerex.android.merch_realestates.merchrealestates.databinding.ContainerCardViewBinding
import com.quanerex.android.merch_realestates.merchrealestates.databinding.ContainerCardWithCardBinding
import com.quanerex.android.merch_realestates.merchrealestates.strategy.CardLayoutParams
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesViewMarker

class CardContainerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) :
    LinearLayout(context, attrs, defStyleAttr), RealEstatesViewMarker {

    constructor(context: Context) : this(context, null, 0)

    /**
     * Inflated at construction, so this layout is present even when setViewWithoutContainer is
     * used.
     */
    val binding: ContainerCardWithCardBinding =
        LayoutInflater.from(context)
            .inflate(R.layout.container_card_view_with_card, this, false).also {
                addView(it)
            }.let { ContainerCardWithCardBinding.bind(it) }

    /**
     * Holds the most recently created card; each setter call creates a new one and replaces this
     * reference.
     */
    protected var cardView: CardView2? = null

    fun setViewWithContainer(styleView: CardLayoutParams, first: CardItem, tag: String?) {
        cardView = CardView2(context).apply {
            setView(styleView, first, tag)
        }
        binding.cardView.addView(cardView)
    }

    fun setViewWithoutContainer(styleView: CardLayoutParams, first: CardItem, tag: String?) {
        // Appends another inflated layout on each call, next to the one added at construction.
        LayoutInflater.from(context).inflate(R.layout.container_card_view, this, false)
            .apply { addView(this) }
            ?.let { view -> ContainerCardViewBinding.bind(view) }?.let { containerPage ->
                cardView = CardView2(context).apply {
                    setView(styleView, first, tag)
                }
                containerPage.containerLayout.addView(cardView)
            }
    }
}
