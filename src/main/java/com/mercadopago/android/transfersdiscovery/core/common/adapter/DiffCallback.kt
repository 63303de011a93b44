/*
 * Tells ListAdapter how to diff ItemAdapter lists. Two entries are the same row when their runtime
 * class and id match, and their contents match when getData values are equal. For a changed row,
 * the payload comes from oldItem.filterItems(newItem) and reaches DelegateListAdapter as the last
 * payload.
 */
package com.mercadopago.android.transfersdiscovery.core.common.adapter

import androidx.recyclerview.widget.DiffUtil

internal class DiffCallback : DiffUtil.ItemCallback<ItemAdapter>() {
    override fun areContentsTheSame(oldItem: ItemAdapter, newItem: ItemAdapter): Boolean {
        return oldItem.getData() == newItem.getData()
    }

    override fun areItemsTheSame(oldItem: ItemAdapter, newItem: ItemAdapter): Boolean {
        return oldItem::class.java == newItem::class.java && oldItem.id() == newItem.id()
    }

    override fun getChangePayload(oldItem: ItemAdapter, newItem: ItemAdapter): Any? {
        return oldItem.filterItems(newItem)
    }
}
