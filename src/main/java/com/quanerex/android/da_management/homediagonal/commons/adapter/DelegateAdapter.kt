/*
 * Shows a list of HomeItemModel items by sending each item to the ViewDelegate whose modelClass is
 * exactly the item's runtime class. The delegate key found in getItemViewType becomes the view
 * type, which creation and binding then use to look up the same delegate. The Builder numbers
 * delegates 0, 1, 2 in the order they are added.
 */
package com.quanerex.android.da_management.homediagonal.commons.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel

class DelegateAdapter(val delegates: SparseArray<ViewDelegate>) : ListAdapter<HomeItemModel, RecyclerView.ViewHolder>(DiffCallback()) {

    var submittedList: List<HomeItemModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType].createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Goes through the payload overload with an empty list, which ignores payloads anyway, so
        // every bind is a full bind.
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val delegate = delegates[getItemViewType(position)]
        delegate.bind(getItem(position)!!, holder)
    }

    /**
     * Scans keys in ascending order, so if two delegates share a modelClass the one added first
     * wins; subclasses don't match.
     */
    override fun getItemViewType(position: Int): Int {
        for (index in 0 until delegates.size()) {
            val key = delegates.keyAt(index)
            if (delegates.valueAt(index).modelClass == getItem(position)::class.java) {
                return key
            }
        }
        // Reached when no delegate's modelClass equals the item's class.
        return -1
    }

    // Each view type of an attached, detached or recycled holder must have a registered delegate
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType]!!
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType]!!
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType]!!
        super.onViewRecycled(holder)
    }

    class Builder {

        val delegates = SparseArray<ViewDelegate>()
        var nextKey = 0

        // Null delegates are skipped; others get consecutive view type keys
        fun addDelegate(delegate: ViewDelegate?) {
            delegate?.let { delegates.put(nextKey++, it) }
        }
    }

    override fun submitList(list: List<HomeItemModel>?) {
        // Stores the list as passed, null included, before ListAdapter starts diffing it.
        submittedList = list
        super.submitList(list)
    }
}
