/*
 * Skeleton placeholder view for a bar chart. Each instance creates a ShimmerLayout and a content
 * LinearLayout. The companion supplies pixel sizes and helpers that build rounded placeholder
 * blocks and set their margins.
 */
package com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.composite.base.ChildrenComponent
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentPlugin
import com.quanerex.android.credits.ui_components.components.utils.charts.utils.ShimmerLayout
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

internal class StatementsBarChartSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    model: StatementsBarChartSkeletonModel
) : ChildrenComponent<StatementsBarChartSkeletonModel, ComponentPlugin>(
    context,
    attrs,
    defStyle,
    model
) {

    override var model: StatementsBarChartSkeletonModel = model

    internal val shimmer = ShimmerLayout(context)

    internal val contentLayout = LinearLayout(context)

    companion object {
        // These sizes are converted from dp to pixels once, when the companion object is first
        // initialized.
        internal val ZERO_DP = dpToPx(0)
        internal val WIDE_BLOCK_SIZE = dpToPx(150)
        internal val NARROW_BLOCK_SIZE = dpToPx(105)

        internal fun createRoundedBlock(
            skeleton: StatementsBarChartSkeletonView,
            width: Int,
            height: Int
        ): View {
            return View(skeleton.context).apply {
                // A weight of 0 keeps the block at exactly the given width and height instead of
                // stretching inside a weighted LinearLayout.
                layoutParams = LinearLayout.LayoutParams(width, height, 0f)
                background = ContextCompat.getDrawable(context, R.drawable.credits_ui_components_skeleton_text_rounded)
            }
        }

        internal fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
        }
    }
}
