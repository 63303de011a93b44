/*
 * Holds one carousel row of the list. The constructor finds the CarouselView and the library's
 * inner RecyclerView, then registers a CarouselScrollListener of kind 0, so every scroll writes
 * the horizontal offset into currentItem. bind skips rebinding when an equal item arrives again.
 * restore scrolls the recycler back to the offset saved on the item.
 */
package com.quanerex.android.discounts.payers.home.view.items.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.core.utils.RecyclerViewTouchGuard;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.carousel.CarouselItem;
import com.quanerex.android.discounts.payers.home.state.Restorable;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;

public class CarouselViewHolder extends ItemViewHolder implements Restorable {

    public final RecyclerView recyclerView;

    public final CarouselView carouselView;

    /**
     * Both the kind-0 scroll listener and restore read this field, so they depend on bind having
     * run at least once.
     */
    public CarouselItem currentItem;

    public CarouselViewHolder(final View itemView) {
        super(itemView);
        carouselView = (CarouselView) itemView.findViewById(PayersViewIds.discounts_payers_holder_carousel_view);
        recyclerView = (RecyclerView) itemView.findViewById(PayersViewIds.touchpoint_carousel_recycler_view);
        recyclerView.getViewTreeObserver().addOnScrollChangedListener(new CarouselScrollListener(this, 0));
        RecyclerViewTouchGuard.attach(recyclerView);
    }

    @Override
    public final void bind(final ItemModel itemModel) {
        final CarouselItem carouselItem = (CarouselItem) itemModel;

        // An equal item keeps the held instance, and with it the saved scroll offset, and the
        // views are not rebound.
        if (carouselItem.equals(currentItem)) {
            updateItem(currentItem, this);
            return;
        }

        currentItem = carouselItem;
        // Stamps the item with the adapter position at the time of this bind.
        currentItem.setPosition(getAdapterPosition());

        carouselView.setTapListener(trackingListener);
        carouselView.setPrintListener(itemTrackingListener);
        carouselView.bind(currentItem);
    }

    @Override
    public final View getTrackedView() {
        return carouselView;
    }

    @Override
    public final void restore() {
        // Only the horizontal offset is kept; for example, a saved 240 scrolls to x 240, y 0.
        final int scrollX = currentItem.getScrollPosition();
        recyclerView.scrollTo(scrollX, 0);
    }
}
