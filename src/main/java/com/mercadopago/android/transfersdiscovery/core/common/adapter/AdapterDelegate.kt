/*
 * Base for per-item-type handlers. Each subclass names the exact item class it serves, builds its
 * view holder, and binds an item with an optional payload.
 */
package com.mercadopago.android.transfersdiscovery.core.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal abstract class AdapterDelegate(val modelClass: Class<Any>) {
    abstract fun bind(position: Int, item: ItemAdapter, holder: RecyclerView.ViewHolder, payload: ItemAdapterContract?)
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
