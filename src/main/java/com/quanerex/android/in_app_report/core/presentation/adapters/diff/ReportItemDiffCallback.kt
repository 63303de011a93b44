/*
 * Tells ListAdapter how to diff ReportItem lists: two items are the same item when their
 * identifier fields are equal, and their contents are compared by the item's own matches method.
 */
package com.quanerex.android.in_app_report.core.presentation.adapters.diff

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.in_app_report.core.presentation.models.ReportItem

internal class ReportItemDiffCallback : DiffUtil.ItemCallback<ReportItem>() {
    override fun areItemsTheSame(
        oldItem: ReportItem,
        newItem: ReportItem
    ): Boolean = oldItem.identifier == newItem.identifier

    override fun areContentsTheSame(
        oldItem: ReportItem,
        newItem: ReportItem
    ): Boolean = oldItem.matches(newItem)
}
