package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<DelegateAdapterItem>() {
    override fun areContentsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean {
        return oldItem.getItem() == newItem.getItem()
    }

    override fun areItemsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean {
        // The same id under different classes counts as different rows.
        return oldItem::class.java == newItem::class.java && oldItem.id() == newItem.id()
    }

    override fun getChangePayload(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Any? {
        // The adapter casts each payload to Payloadable, so createItem must return one.
        return oldItem.createItem(newItem)
    }
}
