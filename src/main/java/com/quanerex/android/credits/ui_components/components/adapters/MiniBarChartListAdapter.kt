/*
 * Shows each MiniBarChartData as a MiniBarView, copying its fill percentage, fill colour and label
 * onto the view at bind time. Every row's click goes to the single listener, which does nothing by
 * default. Lists are diffed by MiniBarChartDiffCallback, keyed on label.
 */
package com.quanerex.android.credits.ui_components.components.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartData
import com.quanerex.android.credits.ui_components.components.views.MiniBarView

internal class MiniBarChartListAdapter(
    val listener: () -> Unit = {}
) : ListAdapter<MiniBarChartData, RecyclerView.ViewHolder>(MiniBarChartDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MiniBarChartViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MiniBarChartViewHolder).itemView.setOnClickListener { listener() }

        with(getItem(position)) {
            (holder.itemView as MiniBarView).run {
                setFillPercentage(fillPercentage)
                setFillColor(fillColor)
                setLabel(label)
            }
        }
    }

    class MiniBarChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): MiniBarChartViewHolder {
                return MiniBarChartViewHolder(
                    MiniBarView(
                        parent.context
                    )
                )
            }
        }
    }
}
