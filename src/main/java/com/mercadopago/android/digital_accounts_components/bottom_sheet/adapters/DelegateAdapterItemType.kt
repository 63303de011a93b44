/*
 * Contract for one row kind. modelType is compared by exact class against each item,
 * createViewHolder builds the row, and bind fills it, with an empty payload list on a full bind.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class DelegateAdapterItemType(val modelType: Class<out ItemAdapter>) {

    abstract fun bind(
        item: ItemAdapter,
        holder: RecyclerView.ViewHolder,
        payloads: ArrayList<AdapterItem>
    )

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
