/*
 * Assembles a shimmering placeholder for a statements bar chart inside a new
 * StatementsBarChartSkeletonView, building every piece in code. The pieces are three stacked
 * rounded blocks, a chart area with ten bars centred over a dashed background, and a row with two
 * circles around a centred rectangle. They go into the view's contentLayout in that order;
 * contentLayout goes into the shimmer and the shimmer into the view. Only then does the animation
 * start and the model's modifiers get applied. Sizes come from dimension resources cut to whole
 * pixels or from the companion constants of StatementsBarChartSkeletonView.
 */
package com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.quanerex.android.credits.ui_components.components.R.dimen
import com.quanerex.android.credits.ui_components.components.R.drawable
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.dashed_liines.DashedLineView
import com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart.StatementsBarChartSkeletonView.Companion.NARROW_BLOCK_SIZE
import com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart.StatementsBarChartSkeletonView.Companion.WIDE_BLOCK_SIZE
import com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart.StatementsBarChartSkeletonView.Companion.ZERO_DP
import com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart.StatementsBarChartSkeletonView.Companion.createRoundedBlock
import com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart.StatementsBarChartSkeletonView.Companion.setMargins

internal class StatementsBarChartSkeletonFactory(private val context: Context) {

    fun createSkeleton(model: StatementsBarChartSkeletonModel): StatementsBarChartSkeletonView {
        val skeleton = StatementsBarChartSkeletonView(context, model = model)
        // Despite their names, circle1 to circle3 are rectangles with the rounded text drawable,
        // WIDE_BLOCK_SIZE or NARROW_BLOCK_SIZE wide and credits_ui_components_17dp high.
        // getDimension returns pixels as a float and toInt drops the fraction; for example, 17dp
        // at density 2.625 gives 44.625, which becomes 44 px.
        val circle1 = createRoundedBlock(
            skeleton,
            WIDE_BLOCK_SIZE,
            skeleton.resources.getDimension(dimen.credits_ui_components_17dp).toInt()
        )

        val circle2 = createRoundedBlock(
            skeleton, NARROW_BLOCK_SIZE,
            skeleton.resources.getDimension(dimen.credits_ui_components_17dp).toInt()
        )

        val circle3 = createRoundedBlock(
            skeleton,
            NARROW_BLOCK_SIZE,
            skeleton.resources.getDimension(dimen.credits_ui_components_17dp).toInt()
        )

        // Same height as the bars (credits_ui_components_80dp), so the dashed lines span the whole
        // bar area behind them.
        val dashedBackground = DashedLineView(skeleton.context)
        dashedBackground.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            dashedBackground.resources.getDimension(dimen.credits_ui_components_80dp).toInt()
        )
        val chartLayout = LinearLayout(skeleton.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            // Colour 0 is fully transparent, so the dashed background stays visible between the
            // bars.
            setBackgroundColor(0)
        }
        // Each bar is 12dp wide with 10dp margins on both sides, so the row is 10 × 32dp = 320dp
        // wide.
        repeat(10) {
            val barContent = createRoundedBlock(
                skeleton,
                chartLayout.resources.getDimension(dimen.credits_ui_components_12dp).toInt(),
                chartLayout.resources.getDimension(dimen.credits_ui_components_80dp).toInt()
            )
            setMargins(
                barContent,
                barContent.resources.getDimension(dimen.credits_ui_components_10dp).toInt(),
                ZERO_DP,
                barContent.resources.getDimension(dimen.credits_ui_components_10dp).toInt(),
                ZERO_DP
            )
            chartLayout.addView(barContent)
        }

        // Full width with CENTER_HORIZONTAL, so the wrap-content bar row sits in the middle of the
        // chart area.
        val alignCenterContent = LinearLayout(skeleton.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(0)
            addView(chartLayout)
        }
        val graphicContent = FrameLayout(skeleton.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(0)
            // A FrameLayout draws later children on top, so the bars added next cover the dashed
            // lines.
            addView(dashedBackground)
            addView(alignCenterContent)
        }
        val contentHeader = LinearLayout(skeleton.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
        }

        val circle5 = View(skeleton.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    skeleton.resources.getDimension(dimen.credits_ui_components_32dp)
                        .toInt(),
                    skeleton.resources.getDimension(dimen.credits_ui_components_32dp)
                        .toInt()
                ).apply {
                    gravity = Gravity.START
                }
            background = ContextCompat.getDrawable(context, drawable.credits_ui_components_skeleton_circle)
        }

        val rectangle1 = View(skeleton.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    skeleton.resources.getDimension(dimen.credits_ui_components_88dp)
                        .toInt(),
                    skeleton.resources.getDimension(dimen.credits_ui_components_13dp)
                        .toInt()
                )
            background = ContextCompat.getDrawable(context, drawable.credits_ui_components_skeleton_text_rounded)
        }

        // Zero width with weight 1 makes this container take all the space between the two 32dp
        // circles. Its CENTER gravity then puts rectangle1 midway between them.
        val headerLayout = LinearLayout(skeleton.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    skeleton.resources.getDimension(dimen.credits_ui_components_0dp).toInt(),
                    LayoutParams.WRAP_CONTENT,
                    1f
                ).apply {
                    gravity = Gravity.CENTER
                }
            gravity = Gravity.CENTER
            addView(rectangle1)
        }

        val circle6 = View(skeleton.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    skeleton.resources.getDimension(dimen.credits_ui_components_32dp)
                        .toInt(),
                    skeleton.resources.getDimension(dimen.credits_ui_components_32dp)
                        .toInt()
                ).apply {
                    gravity = Gravity.END
                }
            background = ContextCompat.getDrawable(context, drawable.credits_ui_components_skeleton_circle)
        }

        contentHeader.addView(circle5)
        contentHeader.addView(headerLayout)
        contentHeader.addView(circle6)

        skeleton.shimmer.layoutParams =
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        skeleton.contentLayout.layoutParams =
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        skeleton.contentLayout.gravity = Gravity.START
        skeleton.contentLayout.orientation = LinearLayout.VERTICAL

        // Bottom margins of 16dp, 8dp and 20dp separate the three blocks from what follows. They
        // apply only because createRoundedBlock already gave each block LinearLayout params, which
        // are the MarginLayoutParams that setMargins requires.
        setMargins(
            circle1,
            ZERO_DP,
            ZERO_DP,
            ZERO_DP,
            skeleton.contentLayout.resources.getDimension(dimen.credits_ui_components_16dp)
                .toInt()
        )
        setMargins(
            circle2,
            ZERO_DP,
            ZERO_DP,
            ZERO_DP,
            skeleton.contentLayout.resources.getDimension(dimen.credits_ui_components_8dp).toInt()
        )
        setMargins(
            circle3,
            ZERO_DP,
            ZERO_DP,
            ZERO_DP,
            skeleton.contentLayout.resources.getDimension(dimen.credits_ui_components_20dp)
                .toInt()
        )
        graphicContent.setPadding(
            graphicContent.resources.getDimension(dimen.credits_ui_components_19dp)
                .toInt(),
            ZERO_DP,
            graphicContent.resources.getDimension(dimen.credits_ui_components_19dp).toInt(),
            ZERO_DP
        )
        // graphicContent was created with LinearLayout params, so this 20dp bottom margin applies
        // and separates the chart from the header row.
        setMargins(
            graphicContent,
            ZERO_DP,
            ZERO_DP,
            ZERO_DP,
            graphicContent.resources.getDimension(dimen.credits_ui_components_20dp).toInt()
        )
        contentHeader.setPadding(ZERO_DP, ZERO_DP, ZERO_DP, ZERO_DP)
        // Pads the whole column by 16dp on every side.
        skeleton.contentLayout.setPadding(
            skeleton.contentLayout.resources.getDimension(dimen.credits_ui_components_16dp)
                .toInt(),
            skeleton.contentLayout.resources.getDimension(dimen.credits_ui_components_16dp)
                .toInt(),
            skeleton.contentLayout.resources.getDimension(dimen.credits_ui_components_16dp)
                .toInt(),
            skeleton.contentLayout.resources.getDimension(dimen.credits_ui_components_16dp)
                .toInt()
        )

        // The order of these calls is the top-to-bottom order in the vertical column, so
        // contentHeader ends up below the chart.
        skeleton.contentLayout.addView(circle1)
        skeleton.contentLayout.addView(circle2)
        skeleton.contentLayout.addView(circle3)
        skeleton.contentLayout.addView(graphicContent)
        skeleton.contentLayout.addView(contentHeader)
        skeleton.shimmer.addView(skeleton.contentLayout)

        skeleton.addView(skeleton.shimmer)
        // Started only after the shimmer holds the full content tree and sits inside the skeleton.
        skeleton.shimmer.startShimmerAnimation()

        // Called last, when the whole hierarchy is already attached to the skeleton.
        skeleton.applyModifiers()
        return skeleton
    }
}
