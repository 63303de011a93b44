/*
 * Links list scrolling to tracking and ad events: visible items are tracked once scrolling
 * settles, and each scroll delta is broadcast on the ad event bus.
 */
package com.quanerex.android.wallet.home.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.advertising.adn.AdnEvent
import com.quanerex.android.advertising.adn.AdnEventBus

class HomeScrollListener(val fragment: BaseFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleItems()
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The event takes the vertical delta first, then the horizontal one.
        AdnEventBus.instance.emitEvent(AdnEvent.OnScrollingXY(dy, dx))
    }
}
