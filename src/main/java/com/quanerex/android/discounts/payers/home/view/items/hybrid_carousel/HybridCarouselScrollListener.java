/*
 * Scroll-change listener that records a hybrid carousel's scroll state on the holder's current
 * item, in one of two modes picked by type. A type 0 instance, which the holder registers, adds a
 * type 1 instance to the same observer and saves the visible positions; a type 1 instance saves
 * the recycler's horizontal scroll offset, which the holder later restores.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_carousel;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HybridCarouselScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final HybridCarouselViewHolder holder;

    // 0 stores the visible range and registers a scroll-offset listener; any other value stores the scroll offset
    public final int type;

    public HybridCarouselScrollListener(final HybridCarouselViewHolder holder, final int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onScrollChanged() {
        switch (type) {
            case 0:
                final RecyclerView recycler = holder.recyclerView;
                final LinearLayoutManager manager = (LinearLayoutManager) recycler.getLayoutManager();
                final ViewTreeObserver observer = recycler.getViewTreeObserver();
                // The new listener is added to the recycler's own tree observer, so it fires on
                // later scroll changes.
                final HybridCarouselScrollListener scrollListener = new HybridCarouselScrollListener(holder, 1);
                observer.addOnScrollChangedListener(scrollListener);
                // The results of i1 and k1 are stored as given, as the first and last visible
                // positions.
                holder.item.setFirstVisiblePosition(manager.i1());
                holder.item.setLastVisiblePosition(manager.k1());
                break;
            default:
                // This saved offset is what HybridCarouselViewHolder.restore scrolls back to.
                holder.item.setScrollX(holder.recyclerView.getScrollX());
                break;
        }
    }
}
