/*
 * Per-item hooks for GenericAdapter users that bind an item to its ViewHolder and handle item
 * clicks.
 */
package com.mercadopago.commons.widgets;

import com.mercadopago.commons.adapters.GenericAdapter;

public interface AdapterViewCallbacks<E> {
    void onBindViewHolder(E item, GenericAdapter.ViewHolder holder);
    void onClick(E item);
}
