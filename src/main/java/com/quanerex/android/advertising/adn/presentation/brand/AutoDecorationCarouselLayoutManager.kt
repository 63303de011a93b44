/*
 * Lays items out in one horizontal, non-reversed row and sends every programmatic smooth scroll
 * through a CarouselSmoothScroller instead of the default scroller.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class AutoDecorationCarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = CarouselSmoothScroller(recyclerView.context)
        // The target must be set before startSmoothScroll, since the scroller needs a position to
        // travel to.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
