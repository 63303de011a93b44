/*
 * Reacts to view-tree scroll changes in one of two modes chosen by an integer passed at
 * construction. In both modes it acts on a single target object it holds.
 */
package com.quanerex.android.discounts.payers.home.view.items.carousel;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class CarouselScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Mode selector: with 0 the target must be a CarouselViewHolder, with any other value a
     * ScrollView, or the cast in onScrollChanged throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public CarouselScrollListener(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollChanged() {
        // Kind 0 stores the carousel offset on its item; any other kind toggles a ScrollView's scroll bar
        switch (kind) {
            case 0:
                CarouselViewHolder holder = (CarouselViewHolder) target;

                holder.currentItem.setScrollPosition(holder.recyclerView.getScrollX());
                break;
            default:
                ScrollView scrollView = (ScrollView) target;
                scrollView.setVerticalScrollBarEnabled(scrollView.getScrollY() != 0);
        }
    }
}
