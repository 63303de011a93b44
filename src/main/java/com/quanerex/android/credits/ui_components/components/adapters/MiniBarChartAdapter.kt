/*
 * Draws each MiniBarChartData as a bar item. The label is set through getTextFromHtml, and the
 * front bar's height is the item's fillPercentage of a 47dp maximum. The resolved fill colour and
 * the back colour are each passed to G.d with their bar view. The back colour is barColor when
 * given, otherwise the theme's secondary background token. Submitted lists are diffed by
 * MiniBarChartDataDiffCallback.
 */
package com.quanerex.android.credits.ui_components.components.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.G
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.databinding.MiniBarChartItemBinding
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartData
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class MiniBarChartAdapter(
    private val barColor: String? = null
) : ListAdapter<MiniBarChartData, RecyclerView.ViewHolder>(MiniBarChartDataDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BarChartViewHolder(
            MiniBarChartItemBinding.bind(
                u.c(parent, "parent")
                    .inflate(ComponentLayouts.credits_ui_components_mini_bar_chart_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BarChartViewHolder
        val model = getItem(position)

        holder.binding.barText.text = model.label.getTextFromHtml(holder.binding.root.context)

        // Example: with a 94 px maximum and fillPercentage 50 this gives 47 px; toInt truncates,
        // so any share under 1 px becomes 0.
        val barHeight = (holder.maxBarHeight * model.fillPercentage / 100.0).toInt()
        // A zero-height bar is made INVISIBLE rather than given height 0, so it keeps its layout
        // space but draws nothing.
        if (barHeight == 0) {
            holder.binding.barFront.visibility = View.INVISIBLE
        } else {
            holder.binding.barFront.layoutParams.height = barHeight
        }
        G.d(
            ViewUtils.resolveColor(
                holder.binding.root.context,
                model.fillColor
            ),
            holder.binding.barFront
        )
        // A null barColor and an empty barColor both fall back to the theme attribute colour.
        G.d(
            if (barColor.isNullOrEmpty()) ColorTokenResolver.resolveAttrColor(
                holder.binding.root.context,
                AndesColorTokens.andesColorBackgroundSecondary
            ) else ViewUtils.resolveColor(holder.binding.root.context, barColor),
            holder.binding.barBack
        )
    }

    inner class BarChartViewHolder(val binding: MiniBarChartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Resolved once per holder on first access and reused on later binds.
         */
        val maxBarHeight by lazy {
            binding.root.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_47dp)
        }
    }
}
