/*
 * Fires the carousel view's tracking callback each time scrolling comes to rest; nothing happens
 * while dragging or settling, or when no tracking listener is set.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel

import androidx.recyclerview.widget.RecyclerView

class CarouselScrollListener(
    private val carouselView: CarouselViewImp
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            carouselView.trackingListener?.onTrackingSent()
        }
    }
}
