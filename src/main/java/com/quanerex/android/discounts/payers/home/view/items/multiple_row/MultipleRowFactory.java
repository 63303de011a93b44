/*
 * Factory that inflates the multiple-row container layout into the given parent and wraps the
 * result in a MultipleRowContainerHolder.
 */
package com.quanerex.android.discounts.payers.home.view.items.multiple_row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class MultipleRowFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createViewHolder(final ViewGroup parent) {
        // Passing parent with attachToRoot false gives the inflated root its parent's layout
        // params and leaves attaching it to the caller.
        final View view = LayoutInflater.from(parent.getContext()).inflate(DiscountsPayersLayouts.discounts_payers_multiple_row_container, parent, false);
        return new MultipleRowContainerHolder(view);
    }
}
