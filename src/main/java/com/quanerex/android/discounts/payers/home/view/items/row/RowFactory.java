/*
 * Factory that inflates the list row container layout into the given parent without attaching it,
 * and wraps the result in a RowViewHolder for the item list.
 */
package com.quanerex.android.discounts.payers.home.view.items.row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class RowFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(DiscountsPayersLayouts.discounts_payers_list_row_container, parent, false);
        return new RowViewHolder(view);
    }
}
