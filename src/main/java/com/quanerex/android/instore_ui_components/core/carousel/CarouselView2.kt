/*
 * Inflates the carousel layout and answers the callbacks it overrides from the presenter's card
 * list. Those callbacks give the item count and the item layout, bind a card at a position, and
 * forward the action of the card at a position. presenter and carouselListener are set from
 * outside and read on every callback. While presenter is null the count is 0 and the other
 * callbacks return early. lastIndexScrolled is shared with CarouselScrollListener so that a
 * settled position is reported only once.
 */
package com.quanerex.android.instore_ui_components.core.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.e
import com.quanerex.android.discounts.payers.home.view.items.purchasesCarousel.PurchaseCarouselViewHolder
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.card.CardView2
import com.quanerex.android.instore_ui_components.core.card.presenter.CardPresenter
import com.quanerex.android.instore_ui_components.core.card.view.PurchaseStatusCardView
import com.quanerex.android.instore_ui_components.core.carousel.presenter.CarouselPresenter2
import com.quanerex.android.instore_ui_components.core.databinding.CarouselLayoutBinding

open class CarouselView2(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), e {

    private val binding = CarouselLayoutBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.instore_ui_components_core_carousel_layout, this, false)
            .also { addView(it) }
    )

    internal var presenter: CarouselPresenter2? = null

    internal var carouselListener: PurchaseCarouselViewHolder? = null

    /**
     * Last position passed to onItemSelected by CarouselScrollListener; -1 means none has been
     * reported yet.
     */
    var lastIndexScrolled = -1

    override fun a0(andesCarouselView: AndesCarousel, newPosition: Int) {
        val presenter = presenter ?: return
        // A position at or past the end of the card list gives no card and therefore no action, so
        // with 3 cards position 3 triggers nothing.
        val card = if (newPosition < presenter.model.cards.size) presenter.model.cards[newPosition] else null
        val action = card?.action
        action?.let { carouselListener?.trackAndOpenAction(it, newPosition) }
    }

    override fun c0(andesCarouselView: AndesCarousel): Int {
        return R.layout.instore_ui_components_core_card_layout
    }

    override fun f(andesCarouselView: AndesCarousel): Int {
        val presenter = presenter ?: return 0
        return presenter.model.cards.size
    }

    override fun x0(andesCarouselView: AndesCarousel, view: View, position: Int) {
        val presenter = presenter ?: return
        val model = (if (position < presenter.model.cards.size) presenter.model.cards[position] else null) ?: return
        val card = view.findViewById<AndesCard>(R.id.card_item_layout)

        // Each bind builds a fresh CardView2 and content view. The listener is bound to its
        // position, so a click on card 2 calls trackAndOpenAction with position 2.
        CardView2(card.context).apply {
            val itemListener = CarouselItemListener(this@CarouselView2, position)
            val cardContentView = PurchaseStatusCardView(context)

            listener = itemListener
            tag = position
            // Falls back to the card view itself when it has no listener
            CardPresenter(model, card, cardContentView, listener ?: this)
            addView(cardContentView)
            card.setCardView(this)
        }
    }
}
