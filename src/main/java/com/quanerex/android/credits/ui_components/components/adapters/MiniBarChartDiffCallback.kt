/*
 * Tells DiffUtil that items with equal labels are the same entry and need redrawing only when the
 * two objects differ by equals.
 */
package com.quanerex.android.credits.ui_components.components.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartData

class MiniBarChartDiffCallback : DiffUtil.ItemCallback<MiniBarChartData>() {
    override fun areItemsTheSame(oldItem: MiniBarChartData, newItem: MiniBarChartData): Boolean {
        return oldItem.label == newItem.label
    }

    override fun areContentsTheSame(oldItem: MiniBarChartData, newItem: MiniBarChartData): Boolean {
        return oldItem == newItem
    }
}
