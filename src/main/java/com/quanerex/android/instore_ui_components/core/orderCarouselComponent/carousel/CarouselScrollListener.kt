/*
 * When scrolling settles, the index from i1() is reported to the carousel listener; during
 * scrolling, a preview flag goes to updatePadding, which reapplies padding only when that flag
 * changes.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the selected card when scrolling stops and updates the carousel padding while scrolling.
 */
internal class CarouselScrollListener(
    private val carousel: CarouselRecyclerView
) : RecyclerView.m() {

    /**
     * Starting at -1 lets the first settled valid index be reported; the same index is never
     * reported twice in a row.
     */
    private var lastReportedIndex = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                val currentIndex = layoutManager.i1()
                if (currentIndex >= 0 && currentIndex != lastReportedIndex) {
                    carousel.listener?.onCardSelected(currentIndex)
                    lastReportedIndex = currentIndex
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val cardAdapterSize = carousel.cardsAdapter.itemCount
        val layoutManager = carousel.carouselLayoutManager

        // Preview padding returns when f1() is 0, or when i1() is 0, k1() is 1 and dx is negative.
        val fullyScrolled = layoutManager.f1() == 0 ||
                (layoutManager.i1() == 0 && layoutManager.k1() == 1 && dx < 0)
        carousel.updatePadding(cardAdapterSize, fullyScrolled)
    }
}
