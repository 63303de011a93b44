/*
 * Creates the hybrid carousel row holder by inflating its container layout against the parent,
 * unattached, and wrapping it in HybridCarouselViewHolder.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class HybridCarouselItemFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createViewHolder(final ViewGroup parent) {
        return new HybridCarouselViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(DiscountsPayersLayouts.discounts_payers_list_hybrid_carousel_container, parent, false));
    }
}
