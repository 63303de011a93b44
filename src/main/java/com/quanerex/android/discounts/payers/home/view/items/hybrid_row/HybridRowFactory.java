/*
 * Creates holders for standalone hybrid rows. It inflates the row container with the parent's
 * layout params but not attached, and passes it to HybridRowHolder, which looks up the switcher,
 * the RowView and the tracking view inside.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

/**
 * Factory for creates the holder for Hybrid Row item.
 */
public class HybridRowFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder create(final ViewGroup parent) {
        // The false flag leaves attachment to the outer RecyclerView.
        final View holderView = LayoutInflater.from(parent.getContext()).inflate(DiscountsPayersLayouts.discounts_payers_list_hybrid_row_container, parent, false);
        return new HybridRowHolder(holderView);
    }

}
