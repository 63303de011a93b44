package com.mercadopago.android.prepaid.common.adapters

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.holders.BaseViewHolder
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback

/**
 * @param listener Listener of the row click event.
 * @param clickable Determines if the row itemView is clickable.
 * @param initialRows list of the rows
 * @param title optional title
 */
class TitledRowsAdapter(
    listener: ObjectCallback?,
    clickable: Boolean,
    initialRows: List<@JvmSuppressWildcards Rows>,
    title: String? = null
) : RowsAdapter(listener, clickable) {

    var title: String? = title

    init {
        // Initial rows go straight into the inherited items list, so they show without a later
        // update call.
        items.addAll(initialRows)
    }

    override fun bindRow(holder: BaseViewHolder, position: Int) {
        // clear() runs on every bind, including recycled holders, before the parent binds the row.
        holder.clear()
        super.bindRow(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseViewHolder, position)
    }
}
