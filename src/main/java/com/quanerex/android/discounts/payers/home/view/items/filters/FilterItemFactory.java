/*
 * Creates the level-1 filter row holder by inflating the filters container layout and wrapping it
 * in FilterL1ViewHolder.
 */
package com.quanerex.android.discounts.payers.home.view.items.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class FilterItemFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createViewHolder(final ViewGroup parent) {
        // The parent supplies layout params, and attachToRoot is false because the RecyclerView
        // attaches holder views itself.
        final View view =
            LayoutInflater.from(parent.getContext()).inflate(DiscountsPayersLayouts.discounts_payers_filters_container, parent, false);
        return new FilterL1ViewHolder(view);
    }
}
