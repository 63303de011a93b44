/*
 * Shows a list of RowStoreInfo as RecyclerView rows. Each bind passes the row at that position to
 * its holder's presenter, which styles the label. The list is only read, never changed here. An
 * empty list gives zero rows.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.StoreInfoRowBinding
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.RowStoreInfo

/**
 * Class that paint individual rows of store info
 */

internal class RowStoreInfoAdapter(
    val rows: List<RowStoreInfo> = mutableListOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = rows.count()

    /**
     * The cast holds because onCreateViewHolder only ever creates RowStoreInfoViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowStoreInfo = rows[position]
        (holder as RowStoreInfoViewHolder).presenter.setItemAt(rowStoreInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowStoreInfoViewHolder {
        val binding = StoreInfoRowBinding.bind(LayoutInflater.from(parent.context).inflate(DiscountsPayersLayouts.discounts_payers_store_info_row, parent, false))
        // The parent's context is stored in the holder so that the presenter can load fonts and
        // dimensions.
        return RowStoreInfoViewHolder(binding, parent.context)
    }
}
