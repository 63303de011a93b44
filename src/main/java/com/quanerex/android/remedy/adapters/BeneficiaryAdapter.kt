/*
 * Binds FilteredItemRow entries to RecyclerView rows, one row per item. Every row is a
 * BeneficiaryItemView wrapped in a ListenerViewHolder that carries the shared InputListActions
 * listener. Binding passes the row's data, that listener and the row position to the view's
 * setData.
 */
package com.quanerex.android.remedy.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.dtos.FilteredItemRow
import com.quanerex.android.remedy.holders.ListenerViewHolder
import com.quanerex.android.remedy.widgets.BeneficiaryItemView
import com.quanerex.android.remedy.widgets.InputListActions

/**
 * Adapter for the rows of a remedy filtered list.
 */
internal class BeneficiaryAdapter(
    private val items: ArrayList<FilteredItemRow>,
    private val listener: InputListActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh = ListenerViewHolder(
            BeneficiaryItemView(parent.context),
            listener
        )
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ListenerViewHolder instances.
        val vh = holder as ListenerViewHolder
        (vh.itemView as BeneficiaryItemView).setData(items[position], vh.listener, position)
    }
}
