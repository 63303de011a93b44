/*
 * Watches the sheet's list as it scrolls: each scroll event checks for content above and below,
 * halts motion at an edge, and shows the top shadow only while content lies above. Once scrolling
 * settles, it calls the fragment's trackHitRect.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class PendingsScrollListener(val fragment: PendingsSheetFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A direction of -1 asks about content above and 1 about content below.
        val canUp = recyclerView.canScrollVertically(-1)
        val canDown = recyclerView.canScrollVertically(1)
        // Stop scrolling once either edge of the list is reached
        if (!canUp || !canDown) {
            recyclerView.stopScroll()
        }
        fragment.binding.topShadow.isVisible = canUp
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackHitRect()
        }
    }
}
