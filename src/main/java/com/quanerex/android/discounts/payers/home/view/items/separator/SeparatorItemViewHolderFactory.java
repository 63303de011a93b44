/*
 * Inflates the separator container layout against the given parent and wraps the result in a
 * SeparatorItemViewHolder.
 */
package com.quanerex.android.discounts.payers.home.view.items.separator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class SeparatorItemViewHolderFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        // Passing false applies the parent's layout params without attaching the view, which
        // leaves attaching to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(DiscountsPayersLayouts.discounts_payers_list_separator_container, parent, false);
        return new SeparatorItemViewHolder(view);
    }
}
