/*
 * DiffUtil callback for mini bar chart entries: items are matched by label, and a matched item
 * counts as unchanged only when the whole objects are equal.
 */
package com.quanerex.android.credits.ui_components.components.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartData

internal class MiniBarChartDataDiffCallback : DiffUtil.ItemCallback<MiniBarChartData>() {

    override fun areItemsTheSame(oldItem: MiniBarChartData, newItem: MiniBarChartData): Boolean = oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: MiniBarChartData, newItem: MiniBarChartData): Boolean = oldItem == newItem
}
