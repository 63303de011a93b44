/*
 * Creates `LastViewedHolder` instances by inflating the last-viewed container layout against the
 * parent list. Each call returns a new holder.
 */
package com.quanerex.android.discounts.payers.home.view.items.last_viewed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class LastViewedHolderFactory implements ItemViewHolderFactory {

    @Override
    public final ItemViewHolder createHolder(ViewGroup parent) {
        // Inflated without attaching, because the `RecyclerView` adds the row view itself.
        View lastViewedContainer = LayoutInflater
                .from(parent.getContext())
                .inflate(DiscountsPayersLayouts.discounts_payers_list_last_viewed_container, parent, false);

        return new LastViewedHolder(lastViewedContainer);
    }
}
