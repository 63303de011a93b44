/*
 * A FrameLayout that acts as a CardListener and passes each card click on to an optional carousel
 * listener, so the carousel reacts to taps without the card knowing the carousel itself.
 */
package com.quanerex.android.instore_ui_components.core.card

import android.content.Context
import android.widget.FrameLayout

import com.quanerex.android.instore_ui_components.core.card.listener.CardListener
import com.quanerex.android.instore_ui_components.core.card.model.CardAction
import com.quanerex.android.instore_ui_components.core.carousel.CarouselItemListener

class CardView2(context: Context): FrameLayout(context), CardListener {

    /**
     * Set by the owning carousel; while null, clicks are dropped.
     */
    var carouselListener: CarouselItemListener? = null

    override fun onCardClicked(action: CardAction) {
        // The same CardAction is handed on unchanged; nothing happens when no listener is set.
        carouselListener?.onCardClicked(action)
    }
}
