/*
 * Keeps the carousel's edge padding and idle callback in step with scrolling. Each scroll step
 * works out start and end flags and passes them to LoyaltyCoverCarouselView.updatePadding. Each
 * stop notifies the carousel's delegate.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LevelBoosterViewHolder

internal class CarouselScrollListener(
    private val carousel: LoyaltyCoverCarouselView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A missing adapter counts as zero items.
        val totalItems = recyclerView.adapter?.itemCount ?: LoyaltyCoverCarouselView.DEFAULT_POSITION
        val manager = carousel.layoutManager

        // The second case needs i1() to be 0, k1() to be 1 and dx < 0, which means the horizontal
        // list is moving back toward its start.
        val atStart = manager.f1() == LoyaltyCoverCarouselView.DEFAULT_POSITION ||
            (manager.i1() == LoyaltyCoverCarouselView.DEFAULT_POSITION && manager.k1() == 1 && dx < 0)
        val atEnd = carousel.isLastItemVisible(dx)

        carousel.updatePadding(totalItems, atStart, atEnd)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE. The delegate must be a LevelBoosterViewHolder, or
        // the cast throws.
        if (newState == LoyaltyCoverCarouselView.DEFAULT_POSITION) {
            carousel.delegate?.let {
                (it as LevelBoosterViewHolder).onCarouselScrollIdle()
            }
        }
    }
}
