/*
 * Base RecyclerView adapter that keeps an untyped item list, a click callback, a clickable flag
 * and one throttle state for subclasses, which supply the view holders and binding.
 */
package com.mercadopago.android.prepaid.common.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.prepaid.common.listeners.ObjectCallback;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractListAdapter extends RecyclerView.Adapter {
    public final ThrottledClickListener.ThrottleState itemStore = new ThrottledClickListener.ThrottleState();
    public final ObjectCallback itemListener;
    public final ArrayList items;
    public final boolean clickable;

    public AbstractListAdapter(ObjectCallback itemListener, boolean clickable) {
        this.items = new ArrayList();
        this.itemListener = itemListener;
        this.clickable = clickable;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * A null collection is ignored and the current items stay; any other collection, even an empty
     * one, replaces the whole list and redraws every row.
     */
    public final void replaceItems(Collection items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
}
