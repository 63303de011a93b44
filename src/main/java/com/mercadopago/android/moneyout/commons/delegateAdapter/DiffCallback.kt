/*
 * Compares list items for DelegateAdapter, casting every item to DelegationSource, so any other
 * item type throws ClassCastException. Two items are the same row when their classes and ids
 * match, and their contents match when getItem values are equal. findDelegate supplies the change
 * payload, which the adapter later casts to AdapterDelegate.
 */
package com.mercadopago.android.moneyout.commons.delegateAdapter

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldCard = oldItem as DelegationSource
        val newCard = newItem as DelegationSource
        return oldCard::class.java == newCard::class.java && oldCard.id() == newCard.id()
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldCard = oldItem as DelegationSource
        val newCard = newItem as DelegationSource
        return oldCard.getItem() == newCard.getItem()
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val oldCard = oldItem as DelegationSource
        val newCard = newItem as DelegationSource
        return oldCard.findDelegate(newCard)
    }
}
