/*
 * Builds the view holder for the discounts amount row by inflating its container layout and
 * wrapping it in DiscountsAmountItemViewHolder.
 */
package com.quanerex.android.discounts.payers.home.view.items.discounts_amount;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class DiscountsAmountItemFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createViewHolder(final ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return new DiscountsAmountItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(DiscountsPayersLayouts.discounts_payers_list_discounts_amount_container, parent, false));
    }
}
