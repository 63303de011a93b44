/*
 * Drives a RecyclerView list from delegates keyed by view type, where each item's exact class
 * picks the delegate that creates and binds its holder. submitList also stores the list in items,
 * which hasAnyItemHandled and buildPairMap read. Change payloads from DiffCallback reach
 * onBindViewHolder, which binds each payload entry separately.
 */
package com.mercadopago.android.transfersdiscovery.core.common.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class DelegateListAdapter(
    private val delegates: SparseArray<AdapterDelegate>
): ListAdapter<ItemAdapter, RecyclerView.ViewHolder>(
    DiffCallback()
) {
    /**
     * Set only by submitList. Until the first submit it is null, so hasAnyItemHandled returns
     * false and buildPairMap returns null.
     */
    var items: List<ItemAdapter>? = null

    // Every item is asked, even after one of them has returned true.
    fun hasAnyItemHandled(): Boolean {
        // Keeps the first true result: answers of false, true and false give true, and all three
        // items are still called.
        var handled = false
        items?.forEachIndexed { index, item ->
            val itemHandled = item.isItemEnabled(index)
            if (!handled) {
                handled = itemHandled
            }
        }
        return handled
    }

    /**
     * Items whose getDimensions gives null are dropped. If two pairs share a key, the later one's
     * value wins.
     */
    fun buildPairMap(): Map<Any?, Any?>? {
        return items?.let {
            it.mapNotNull { item -> item.getDimensions() }.toMap()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checks delegates in storage order against the item's exact runtime class, so a subclass
        // of a registered modelClass matches no delegate.
        for (i in 0 until delegates.size()) {
            val viewType = delegates.keyAt(i)
            val delegate = delegates.valueAt(i)
            if (delegate.modelClass == getItem(position)::class.java) {
                return delegates.keyAt(viewType)
            }
        }

        // Reached when no delegate's modelClass equals the item's class.
        throw NullPointerException("Can not get viewType for position $position")
    }

    /**
     * Routes through the payload overload with an empty list, so the delegate's bind receives a
     * null payload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    /**
     * A view type with no registered delegate gives null from the SparseArray, and the call then
     * fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(parent)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Fails when no delegate is registered for the view type.
        delegates[holder.itemViewType]!!
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Fails when no delegate is registered for the view type.
        delegates[holder.itemViewType]!!
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Fails when no delegate is registered for the view type.
        delegates[holder.itemViewType]!!
        super.onViewRecycled(holder)
    }

    /**
     * Stores the list before ListAdapter diffs it, so items reflects the newest submission even
     * while the diff is still running.
     */
    override fun submitList(list: MutableList<ItemAdapter>?) {
        items = list
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val delegate = delegates[getItemViewType(position)]
        val item = getItem(position)
        // Only the last payload entry is read. If it is not the List made by
        // DiffCallback.getChangePayload, the cast yields null and a single bind with a null
        // payload runs.
        @Suppress("UNCHECKED_CAST")
        val itemPayloads = payloads.lastOrNull() as? List<ItemAdapterContract>
        if (itemPayloads != null) {
            // Makes one bind call per payload entry, each with the same holder and position.
            itemPayloads.forEach { payload ->
                delegate.bind(position, item!!, holder, payload)
            }
        } else {
            delegate.bind(position, item!!, holder, null)
        }
    }

    class Builder {
        private var nextKey = 0
        private val delegates = SparseArray<AdapterDelegate>()

        /**
         * Keys start at 0 and rise by one per delegate, in the order the delegates are added.
         */
        fun addDelegate(delegate: AdapterDelegate) {
            delegates.put(nextKey++, delegate)
        }
    }
}
