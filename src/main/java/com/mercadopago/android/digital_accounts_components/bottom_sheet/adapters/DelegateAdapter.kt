/*
 * Routes each list item to a delegate picked by the item's exact runtime class. The delegate's key
 * in the SparseArray serves as the RecyclerView view type. getItemViewType finds that key, and
 * onCreateViewHolder and onBindViewHolder look the delegate back up by it. A full bind goes
 * through the payload overload with an empty list. Delegates therefore see payloads only on
 * partial rebinds, where they come from ItemDiffCallback.getChangePayload. Builder assigns keys in
 * order starting at 0.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class DelegateAdapter(val delegates: SparseArray<DelegateAdapterItemType>) :
    ListAdapter<ItemAdapter, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        for (index in 0 until delegates.size()) {
            // Linear scan that takes the first delegate whose modelType equals the item's class
            // exactly, so a subclass of a registered model never matches. With keys {0:
            // StyledTitleDelegate, 1: TitleDelegate}, a TitleItem2 item returns 1.
            if (delegates[index].modelType == getItem(position)::class.java) return delegates.keyAt(index)
        }
        // Reached only when no registered delegate handles this item's class.
        throw NullPointerException("Can not get viewType for position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always a key returned by getItemViewType, so this lookup finds the same
        // delegate used for binding.
        return delegates[viewType].createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty payload list makes each delegate take its full-bind branch.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val delegate = delegates[getItemViewType(position)]
            ?: throw NullPointerException("can not find adapter for position $position")
        // Every payload must be an AdapterItem, or this cast throws ClassCastException.
        val payloadItems = payloads.mapTo(ArrayList<AdapterItem>(payloads.size)) {
            it as AdapterItem
        }
        delegate.bind(
            getItem(position),
            holder,
            payloadItems
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Fails fast when no delegate is registered for this view type.
        delegates[holder.itemViewType]::class.java
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Fails fast when no delegate is registered for this view type.
        delegates[holder.itemViewType]::class.java
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Fails fast when no delegate is registered for this view type.
        delegates[holder.itemViewType]::class.java
        super.onViewRecycled(holder)
    }

    internal class Builder {
        /**
         * The next key to hand out; it only grows, so keys stay unique.
         */
        var nextKey: Int = 0
        val delegates = SparseArray<DelegateAdapterItemType>()

        fun add(delegate: DelegateAdapterItemType?) {
            delegate?.let {
                // Post-increment gives the first delegate key 0 and the next key 1. A null
                // delegate is skipped and uses no key.
                delegates.put(nextKey++, it)
            }
        }
    }
}
