/*
 * Backs a RecyclerView list whose rows come from several DelegateAdapterItem subclasses, stored in
 * a SparseArray under integer view types. getItemViewType matches each item's exact class against
 * every delegate's modelType and returns that key. RecyclerView then passes the key back so that
 * creating, binding and recycling a holder all go through the same delegate. Builder hands out
 * keys 0, 1, 2 in order of registration, and DiffCallback supplies the payloads used for partial
 * binds.
 */
package com.mercadopago.android.moneyout.commons.delegateAdapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Delegate adapter class for generic list recycler view adapter.
 */
class DelegateAdapter(
        private val delegates: SparseArray<DelegateAdapterItem>
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // If no delegate is stored under this view type, get returns null and this call throws.
        return delegates.get(viewType).createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates.get(holder.itemViewType)::class.java
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates.get(holder.itemViewType)::class.java
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates.get(holder.itemViewType).recycle(holder)
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full binds go through the payload overload with an empty list, so a delegate always
        // receives a list and gets an empty one on a full bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int,
                                  payloads: MutableList<Any>) {
        delegates[getItemViewType(position)]?.let {
            // Every payload must be an AdapterDelegate, because any other payload makes this cast
            // throw ClassCastException.
            val payloadList = payloads.map { payload -> payload as AdapterDelegate } as ArrayList<AdapterDelegate>
            it.bind(getItem(position), holder, payloadList)
            return
        }
        throw NullPointerException("can not find adapter for position $position")
    }

    override fun getItemViewType(position: Int): Int {
        for (index in 0 until delegates.size()) {
            // The match uses exact class equality, so an item whose class is a subclass of
            // modelType does not match, and the lowest index wins if two delegates share a
            // modelType. Example: A is under key 0 and B under key 1, so an item of class B stops
            // at index 1 and returns key 1.
            if (delegates.get(index).modelType == getItem(position).javaClass) {
                return delegates.keyAt(index)
            }
        }
        throw NullPointerException("Can not get viewType for position $position")
    }

    class Builder {

        private val delegates: SparseArray<DelegateAdapterItem> = SparseArray()
        private var count = 0

        fun addDelegate(delegate: DelegateAdapterItem?) {
            // A null delegate is skipped and does not use up a key.
            delegate?.let { delegates.put(count++, it) }
        }

        fun build(): DelegateAdapter =
                if (count == 0) {
                    throw IllegalArgumentException("Register at least one adapter")
                } else {
                    DelegateAdapter(delegates)
                }
    }
}
