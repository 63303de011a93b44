/*
 * Reports a carousel item selection to the carousel's listener once scrolling comes to rest.
 */
package com.quanerex.android.instore_ui_components.core.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselScrollListener(private val carouselView: CarouselView2) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            // The value from i1 is reported only if it is non-negative and differs from
            // lastIndexScrolled, which starts at -1. Settling on 0 reports it, and settling on 0
            // again does not.
            val position = layoutManager.i1()
            if (position >= 0 && position != carouselView.lastIndexScrolled) {
                carouselView.carouselListener?.onItemSelected(position)
                carouselView.lastIndexScrolled = position
            }
        }
    }
}
