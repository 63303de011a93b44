/*
 * Creates the list row that hosts the main actions by inflating the container layout and wrapping
 * it in a MainActionsViewHolder.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory;

public class MainActionsViewHolderFactory implements ItemViewHolderFactory {

    @NonNull
    @Override
    public final ItemViewHolder createViewHolder(@NonNull final ViewGroup parent) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving the view detached, since RecyclerView adds item views itself.
        final View itemView = LayoutInflater.from(parent.getContext())
            .inflate(DiscountsPayersLayouts.discounts_payers_list_main_actions_container, parent, false);
        return new MainActionsViewHolder(itemView);
    }
}
