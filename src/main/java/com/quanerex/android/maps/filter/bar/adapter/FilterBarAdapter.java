/*
 * Adapts a FilterItemCollection to a RecyclerView, with one filter chip per binder in
 * models.binders plus an action item at the end when models.actionBinder is set. The view type
 * picks the holder class, and binding hands each holder to its binder. Every bind installs a fresh
 * ItemClickListener on the chip or on the whole item view.
 */
package com.quanerex.android.maps.filter.bar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.maps.filter.bar.holders.ActionHolder;
import com.quanerex.android.maps.filter.bar.holders.BaseHolder;
import com.quanerex.android.maps.filter.bar.holders.FilterHolder;
import com.quanerex.android.maps.filter.bar.holders.HolderBinder;
import com.quanerex.android.maps.filter.bar.models.FilterItemCollection;

import java.util.ArrayList;

public final class FilterBarAdapter extends RecyclerView.Adapter {

    public final FilterItemCollection models;

    public final boolean quickFilter;

    public FilterBarAdapter(FilterItemCollection models, boolean quickFilter) {
        this.models = models;
        this.quickFilter = quickFilter;
    }

    @Override
    public final int getItemCount() {
        // Three binders plus an action binder give 4 items; three binders without one give 3.
        return models.binders.size() + (models.actionBinder == null ? 0 : 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
        final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final BaseHolder holder;

        switch (viewType) {
            case 0:
                holder = new FilterHolder(inflater, parent, quickFilter);
                break;
            case 1:
                holder = new ActionHolder(inflater, parent);
                break;
            default:
                // getItemViewType only returns 0 or 1, so any other value means a mismatch and
                // fails at once.
                throw new IllegalArgumentException("View type not supported: " + viewType);
        }
        return holder;
    }

    @Override
    public final int getItemViewType(final int position) {
        // 1: the action item, shown last when present; 0: a filter chip
        return models.actionBinder != null && position == getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final BaseHolder holder = (BaseHolder) viewHolder;
        final ArrayList binders = models.binders;
        // position == binders.size() is only reachable when an action item exists. It is the same
        // position getItemViewType marks as type 1, so an ActionHolder always meets ActionBinder,
        // whose bind casts to ActionHolder.
        HolderBinder binder = position == binders.size() ? models.actionBinder : (HolderBinder) binders.get(position);
        binder.bind(holder);
        (holder instanceof FilterHolder ? ((FilterHolder) holder).chip : holder.itemView).setOnClickListener(
            new ItemClickListener(this, holder));
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerAttacher is created and not kept; its constructor stores nothing.
        new RecyclerAttacher(this, recyclerView);
        models.getClass();
    }

    @Override
    public final void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        models.getClass();
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
