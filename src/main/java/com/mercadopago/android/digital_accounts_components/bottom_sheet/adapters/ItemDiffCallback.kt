/*
 * Tells DiffUtil how ItemAdapter lists change. Two items are the same item when they have the same
 * class and equal id(), and have the same contents when their getItem() values are equal. The
 * change payload is whatever oldItem.createItem(newItem) returns.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<ItemAdapter>() {
    override fun areContentsTheSame(oldItem: ItemAdapter, newItem: ItemAdapter): Boolean {
        return oldItem.getItem() == newItem.getItem()
    }

    override fun areItemsTheSame(oldItem: ItemAdapter, newItem: ItemAdapter): Boolean {
        // The class check keeps equal ids from different item types from being paired.
        return oldItem::class.java == newItem::class.java && oldItem.id() == newItem.id()
    }

    override fun getChangePayload(oldItem: ItemAdapter, newItem: ItemAdapter): Any? {
        // The adapter casts each payload to AdapterItem, which is what createItem returns.
        return oldItem.createItem(newItem)
    }
}
