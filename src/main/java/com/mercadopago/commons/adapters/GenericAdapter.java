/*
 * A RecyclerView adapter that inflates one row layout for every item and hands each item to an
 * AdapterItemListener for binding. onCreateViewHolder goes through buildViewHolder, which inflates
 * the row and wires click handling. onBindViewHolder goes through bindItem, which lets the
 * listener fill the row and stores the item as the row's tag. A click reads that tag back, so a
 * row reports the item most recently bound to it.
 */
package com.mercadopago.commons.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.commons.R;
import com.mercadopago.commons.widgets.AdapterItemListener;

import util.log.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class GenericAdapter<E> extends RecyclerView.Adapter {

    private List<E> items;
    private AdapterItemListener binder = null;
    private int layoutResId;
    private final int clickViewId;

    public GenericAdapter(List<E> items, AdapterItemListener binder, int LayoutResId) {
        this(items, binder, LayoutResId, 0);
    }

    public GenericAdapter(List<E> items, AdapterItemListener binder,
                          int LayoutResId, int clickViewId) {
        this.items = items;
        this.binder = binder;
        // A layout id of 0 falls back to the shared row_generic layout.
        this.layoutResId = LayoutResId == 0 ? R.layout.row_generic : LayoutResId;
        this.clickViewId = clickViewId;
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        // A clickViewId of 0 makes the whole row clickable; any other id limits clicks to the
        // child view with that id.
        if (clickViewId == 0) {
            return new ViewHolder(itemView, binder);
        } else {
            return new ViewHolder(itemView, binder, clickViewId);
        }
    }

    // Replaces the current items with the given ones and refreshes the list
    public synchronized void setItems(List<E> itemList) {
        // When a list is already held, it is cleared and refilled in place, so a list handed to
        // the constructor is changed as well.
        if (items == null) {
            items = new ArrayList<E>(itemList);
        } else {
            items.clear();
            items.addAll(itemList);
        }
        notifyDataSetChanged();
    }

    public void bindItem(ViewHolder holder, int position) {
        // Any exception from the lookup or the listener is logged and dropped, and the tag is then
        // not updated for that position.
        try {
            E item = items.get(position);
            binder.onBind(item, holder);
            // The tag is the value onItemClick later receives.
            holder.itemView.setTag(item);
        } catch (Exception e) {
            AppLogger.d(e, getClass().toString());
        }
    }

    @KeepName
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView infoText;
        public ImageView iconView;

        public ViewHolder(View itemView, final AdapterItemListener binder) {
            this(itemView, binder, 0);
        }

        public ViewHolder(final View itemView, final AdapterItemListener binder,
                          final int clickViewId) {
            super(itemView);
            // Either field stays null when the inflated layout has no view with that id.
            infoText = (TextView) itemView.findViewById(R.id.info);
            iconView = (ImageView) itemView.findViewById(R.id.icon_left);

            // Without a binder no click listener is attached at all.
            if (binder != null) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag is read at click time, not at construction, so a recycled holder
                        // reports its current item.
                        binder.onItemClick(itemView.getTag());
                    }
                };
                if (clickViewId == 0) {
                    itemView.setOnClickListener(onClickListener);
                } else {
                    View view = itemView.findViewById(clickViewId);
                    view.setOnClickListener(onClickListener);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }
}
