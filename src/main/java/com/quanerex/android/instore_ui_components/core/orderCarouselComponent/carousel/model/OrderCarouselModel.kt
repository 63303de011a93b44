/*
 * Holds the list of card models a carousel shows; equality and hashing follow that list.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.model

import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardModel

data class OrderCarouselModel(val cards: List<CardModel>) {

    override fun toString(): String = "OrderCarouselComponentModel(cards=$cards)"
}
