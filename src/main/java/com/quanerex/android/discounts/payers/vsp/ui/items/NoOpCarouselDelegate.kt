package com.quanerex.android.discounts.payers.vsp.ui.items

import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselActionDelegate

/**
 * Ignores every carousel action, so nothing reaches the cart.
 */
class NoOpCarouselDelegate : CarouselActionDelegate {
    override fun onCarouselAction(quantity: Int, id: String, elementId: String) {
        // NO-OP: Empty implementation
    }

    override fun onCarouselSelect(quantity: Int, id: String, elementId: String) {
        // NO-OP: Empty implementation
    }

    override fun onCarouselTrack(quantity: Int, id: String, context: String) {
        // NO-OP: Empty implementation
    }

    /**
     * Called to determine the quantity number of a specific item in the carousel.
     */
    override fun getItemIndex(id: String): Int {
        // Returns -1, whereas VSPCarouselDelegate returns 0 for an item with no quantity.
        return -1 // Default/no-op value
    }

    override fun getItemText(id: String): String {
        return "" // Default/no-op value
    }

    /**
     * Called when the carousel refreshes its data.
     */
    override fun onCarouselRefresh() {
        // NO-OP: Empty implementation
    }
}
