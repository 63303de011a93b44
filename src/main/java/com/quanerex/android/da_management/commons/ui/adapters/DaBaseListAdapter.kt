/*
 * Base RecyclerView adapter whose view type is a layout resource id. Creating a holder inflates
 * that layout and asks the subclass for a holder; binding hands the item at that position to the
 * holder. Subclasses must override getItemViewType to return layout ids and must return holders
 * that are also ItemViewHolder.
 */
package com.quanerex.android.da_management.commons.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.viewholders.BaseItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ItemViewHolder

/**
 * You should use this class if your screen needs a recyclerView to show list of items
 */
abstract class DaBaseListAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Final, so subclasses cannot bypass the cast. Whatever createViewHolder returned must
     * implement ItemViewHolder, or binding throws ClassCastException.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }


    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is inflated directly as a layout resource. attachToRoot is false because
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return createViewHolder(viewType, view)
    }

    abstract fun createViewHolder(viewType: Int, view: View): BaseItemViewHolder

}
