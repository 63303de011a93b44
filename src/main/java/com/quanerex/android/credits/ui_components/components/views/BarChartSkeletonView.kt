/*
 * Skeleton placeholder for a bar chart built on BaseShimmerLayout: on construction it inflates its
 * layout into itself, binds the result and paints a white background.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.ChartSkeletonBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseShimmerLayout
import kotlin.jvm.JvmOverloads

class BarChartSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseShimmerLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // binding below can find them.
        LayoutInflater.from(context).inflate(R.layout.credits_ui_components_bar_chart_skeleton_layout, this)
        ChartSkeletonBinding.bind(this).apply {
            ChartSkeletonBinding.bind(root)
        }
        // Runs after inflation, so the whole skeleton sits on the Andes white background color.
        setBackgroundColor(resources.getColor(AndesR.color.andes_bg_color_white))
    }
}
