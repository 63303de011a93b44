/*
 * Click handler created per bound holder. It reads the HolderBinder stored as the item view's tag
 * and returns early when no binder has tagged the view.
 */
package com.quanerex.android.maps.filter.bar.adapter;

import android.view.View;

import com.quanerex.android.maps.filter.bar.holders.BaseHolder;
import com.quanerex.android.maps.filter.bar.holders.HolderBinder;

public class ItemClickListener implements View.OnClickListener {

    public final FilterBarAdapter adapter;

    public final BaseHolder holder;

    public ItemClickListener(final FilterBarAdapter adapter, final BaseHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        // The tag is read from the whole item view even when this listener is attached to a
        // FilterHolder's chip.
        final HolderBinder binder = (HolderBinder) holder.itemView.getTag();
        if (binder == null) {
            return;
        }

        adapter.models.getClass();
    }
}
