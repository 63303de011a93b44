/*
 * Placeholder shown in place of a status chart. It inflates a skeleton layout on a white
 * background, then sizes and paints the chart placeholder from the config of chartShape. The shape
 * starts as RECT and is applied once in init, and each later assignment to chartShape reapplies
 * the height, width and background from the new shape's config.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.credits.ui_components.components.ColorResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.StatusChartSkeletonViewBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseComponentView
import com.quanerex.android.credits.ui_components.components.models.StatusChartSkeletonShape
import com.quanerex.android.credits.ui_components.components.models.StatusChartSkeletonShapeConfig

/**
 * Skeleton placeholder for a status chart.
 */

class StatusChartSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponentView(context, attrs, defStyleAttr) {

    /**
     * Inflates directly into this view. Reading binding in init forces inflation before
     * setupChartSkeleton looks up the shimmer view.
     */
    private val bindingLazy: StatusChartSkeletonViewBinding by lazy {
        LayoutInflater.from(context).inflate(LayoutResources.credits_ui_components_status_chart_skeleton_layout, this)
        StatusChartSkeletonViewBinding.bind(this)
    }

    private val binding: StatusChartSkeletonViewBinding get() = bindingLazy

    private val chartSkeletonViewLazy: View by lazy { binding.miniChartShimmer }

    var chartShape = StatusChartSkeletonShape.RECT
        get() = field
        set(value) {
            field = value
            setupChartSkeleton(value.config)
        }

    init {
        StatusChartSkeletonViewBinding.bind(binding.rootView)
        setBackgroundColor(resources.getColor(ColorResources.andes_bg_color_white))
        setupChartSkeleton(chartShape.config)
    }

    /**
     * Dimensions arrive as float pixels and toInt truncates them, so 40.7px becomes 40. The
     * layoutParams object from inflation is changed in place, so it must be non-null, and no
     * requestLayout is issued here.
     */
    private fun setupChartSkeleton(config: StatusChartSkeletonShapeConfig) {
        with(chartSkeletonViewLazy) {
            layoutParams.height = resources.getDimension(config.heightRes).toInt()
            layoutParams.width = resources.getDimension(config.widthRes).toInt()
            background = ContextCompat.getDrawable(context, config.backgroundRes)
        }
    }
}
