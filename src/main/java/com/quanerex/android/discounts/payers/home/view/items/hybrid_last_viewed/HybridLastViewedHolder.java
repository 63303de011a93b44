/*
 * Connects a last-viewed section model to its view and nested horizontal list. Construction finds
 * the section view and the inner RecyclerView and attaches RecyclerViewTouchGuard to the list.
 * bind skips null models and models equal to the last one. Otherwise it forwards the tap listener
 * and the model to the view and switches nested scrolling by card count.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_last_viewed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.core.utils.RecyclerViewTouchGuard;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_last_viewed.HybridLastItemViewedItem;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;

/**
 * ViewHolder for hybrid last viewed item {@link HybridLastViewedView}.
 * This holder is the intermediate between the view and the data model obtained.
 */
public class HybridLastViewedHolder extends ItemViewHolder {

    public final HybridLastViewedView viewView;
    public final RecyclerView recyclerView;
    /**
     * Last bound model, compared with equals in bind so identical data is not rebound.
     */
    public HybridLastItemViewedItem item;

    public HybridLastViewedHolder(final View container) {
        super(container);
        viewView = (HybridLastViewedView) container.findViewById(PayersViewIds.discounts_payers_hybrid_last_viewed_view);
        recyclerView = (RecyclerView) container.findViewById(PayersViewIds.discounts_payers_hybrid_last_viewed_recycler_view);
        // The guard is attached only when the list id is found in the container.
        if (recyclerView != null) {
            RecyclerViewTouchGuard.attach(recyclerView);
        }
    }

    @Override
    public final void bind(final ItemModel item) {
        final HybridLastItemViewedItem hybridLastItemViewedItem = (HybridLastItemViewedItem) item;
        if (hybridLastItemViewedItem == null || hybridLastItemViewedItem.equals(this.item)) {
            return;
        }
        this.item = hybridLastItemViewedItem;
        // Set before bindItem, so cards bound from this update's diff pick up the current
        // listener.
        viewView.setTapListener(trackingListener);
        viewView.bindItem(this.item);
        // Exactly one card disables nested scrolling, and any other count, zero included, enables
        // it. getItems must be non-null here, or size throws.
        if (hybridLastItemViewedItem.getItems().size() == 1) {
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            recyclerView.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public final View getTrackedView() {
        return viewView;
    }
}
