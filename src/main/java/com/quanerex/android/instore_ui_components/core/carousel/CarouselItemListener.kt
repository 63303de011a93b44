/*
 * Forwards a clicked card's action, together with the position fixed at construction, to the
 * carousel's listener; nothing happens while that listener is unset.
 */
package com.quanerex.android.instore_ui_components.core.carousel

import com.quanerex.android.instore_ui_components.core.card.listener.CardListener
import com.quanerex.android.instore_ui_components.core.card.model.CardAction

class CarouselItemListener(private val carouselView: CarouselView2, val position: Int) : CardListener {

    override fun onCardClicked(action: CardAction) {
        carouselView.carouselListener?.trackAndOpenAction(action, position)
    }
}
