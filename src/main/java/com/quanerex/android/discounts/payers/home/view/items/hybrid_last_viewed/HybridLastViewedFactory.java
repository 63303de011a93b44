/*
 * Builds the holder for the last-viewed section. It inflates the section container against the
 * parent without attaching it, then wraps it in a HybridLastViewedHolder, which locates the inner
 * section view and nested list.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_last_viewed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

/**
 * ViewHolderFactory for hybrid last viewed item {@link HybridLastViewedHolder}.
 */
public class HybridLastViewedFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder create(final ViewGroup parent) {
        // attachToRoot is false because the outer RecyclerView attaches holder views itself.
        final View holderView = LayoutInflater.from(parent.getContext()).inflate(DiscountsPayersLayouts.discounts_payers_hybrid_last_viewed_container, parent, false);
        return new HybridLastViewedHolder(holderView);
    }
}
