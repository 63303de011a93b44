/*
 * Creates the level-2 filter row holder by inflating its container layout against the parent,
 * unattached, and wrapping it in FilterL2ViewHolder.
 */
package com.quanerex.android.discounts.payers.home.view.items.filter_l2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class FilterL2ItemFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createViewHolder(final ViewGroup parent) {
        return new FilterL2ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(DiscountsPayersLayouts.discounts_payers_filters_l2_container, parent, false));
    }
}
