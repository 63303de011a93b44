/*
 * Inflates the cover carousel container layout with the parent's context and layout params,
 * without attaching it, so attaching is left to the caller, then wraps the view in a
 * CoverCarouselViewHolder.
 */
package com.quanerex.android.discounts.payers.home.view.items.cover_carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class CoverCarouselViewHolderFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder create(final ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext())
            .inflate(DiscountsPayersLayouts.discounts_payers_list_cover_carousel_container, parent, false);

        return new CoverCarouselViewHolder(itemView);
    }
}
