/*
 * Recycler row holder for a hybrid carousel: it owns the container view and the inner
 * RecyclerView, keeps the last bound HybridCarouselItem, and restores that item's saved horizontal
 * scroll. The scroll listener registered in the constructor writes scroll state onto item, and
 * restore reads it back, so item must be bound before either runs.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_carousel;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.CarouselBinder;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_carousel.HybridCarouselItem;
import com.quanerex.android.discounts.payers.home.state.Restorable;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;

public class HybridCarouselViewHolder extends ItemViewHolder implements Restorable {

    public final HybridCarouselContainerView container;
    public final RecyclerView recyclerView;

    public HybridCarouselItem item;

    public HybridCarouselViewHolder(final View view) {
        super(view);
        container = view.findViewById(PayersViewIds.discounts_payers_holder_hybrid_carousel_container_view);
        recyclerView = view.findViewById(PayersViewIds.touchpoint_hybrid_carousel_recycler_view);
        // The listener is registered only when the layout contains the recycler.
        if (recyclerView != null) {
            ViewTreeObserver observer = recyclerView.getViewTreeObserver();
            observer.addOnScrollChangedListener(new HybridCarouselScrollListener(this, 0));
        }
    }

    @Override
    public final void bind(final ItemModel itemModel) {
        // The cast requires the model to be a HybridCarouselItem.
        final HybridCarouselItem model = (HybridCarouselItem) itemModel;
        // A model equal to the stored item goes through updateItem with the stored item and skips
        // the full rebind below.
        if (model.equals(item)) {
            updateItem(item, this);
        } else {
            item = model;
            model.setPosition(getAbsoluteAdapterPosition());
            // The tap and print listeners are set before container.bind, so the container has them
            // once it is bound.
            container.setTapListener(trackingListener);
            container.setPrintListener(itemTrackingListener);
            CarouselBinder.bind(model, container);
            container.bind(item);
        }
    }

    @Override
    public final View getTrackedView() {
        return container;
    }

    @Override
    public final void restore() {
        final int scrollX = item.getScrollX();
        // The vertical offset is fixed at 0; only the saved horizontal offset is restored.
        recyclerView.scrollTo(scrollX, 0);
    }
}
