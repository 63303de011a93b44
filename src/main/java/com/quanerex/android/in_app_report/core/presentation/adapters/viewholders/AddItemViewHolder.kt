/*
 * Holds the tile that starts adding an attachment. create inflates the add-item layout without
 * attaching it to the parent, because RecyclerView attaches holders itself. bind makes a tap
 * anywhere on the tile send PositionalAction.OnCapture. The item is never read, so every add tile
 * behaves the same.
 */
package com.quanerex.android.in_app_report.core.presentation.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.in_app_report.R
import com.quanerex.android.in_app_report.core.presentation.models.AddAttachedItem
import com.quanerex.android.in_app_report.core.presentation.models.PositionalAction
import com.quanerex.android.in_app_report.databinding.ReportAddItemBinding

internal class AddItemViewHolder(
    internal val binding: ReportAddItemBinding
) : BaseViewHolder(binding.root) {

    fun bind(item: AddAttachedItem, onItemAction: (PositionalAction) -> Unit) {
        binding.root.setOnClickListener { onItemAction(PositionalAction.OnCapture) }
    }

    companion object {
        fun create(parent: ViewGroup): AddItemViewHolder {
            val viewBinding = ReportAddItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.in_app_report_add_item, parent, false)
            )
            return AddItemViewHolder(viewBinding)
        }
    }
}
