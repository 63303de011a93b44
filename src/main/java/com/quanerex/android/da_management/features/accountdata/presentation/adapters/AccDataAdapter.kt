/*
 * Supplies a RecyclerView with one account-data row per list entry. Each row is inflated without
 * attaching it to the parent and is handed to AccDataViewHolder, which receives the item, whether
 * it is the final row, and the copy and share callbacks.
 */
package com.quanerex.android.da_management.features.accountdata.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.databinding.AccDataItemBinding
import com.quanerex.android.da_management.features.model.AccData

internal class AccDataAdapter(
    private val showShareButton: Boolean,
    private val dataItems: List<AccData>,
    private val onClickCopy: (String, String, String) -> Unit,
    private val onClickShare: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = AccDataItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(LayoutIds.da_management_acc_data_item, parent, false),
        )
        return AccDataViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataItems[position]
        // An empty list binds no rows, so this never runs; for three items, only position 2 counts
        // as last.
        val isLastItem = position == dataItems.size - 1
        with(holder as AccDataViewHolder) {
            bind(item, isLastItem, showShareButton, onClickCopy, onClickShare)
        }
    }
}
