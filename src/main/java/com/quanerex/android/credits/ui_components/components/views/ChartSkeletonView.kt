/*
 * Shows a shimmering placeholder for a chart whose size and background come from the chosen
 * skeleton shape. Each shape's config holds three resource ids: the first is read as the height
 * dimension, the second as the width dimension and the third as the background drawable. Assigning
 * chartShape reapplies the config right away. The init block inflates the layout, paints a white
 * background and applies the default RECT shape.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.credits.ui_components.components.databinding.ShimmerBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseShimmerLayout
import com.quanerex.android.credits.ui_components.components.models.StatusChartSkeletonShape
import com.quanerex.android.credits.ui_components.components.models.TripleIntModel

class ChartSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : BaseShimmerLayout(context, attrs, defStyleAttr) {

    private val binding: ShimmerBinding by lazy { ShimmerBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Lazy, so it reads from the binding only when first needed, after inflation.
     */
    private val chartSkeletonView: View by lazy { binding.miniChartShimmer }

    var chartShape: StatusChartSkeletonShape = StatusChartSkeletonShape.RECT
        set(value) {
            field = value
            setupChartSkeleton(value.config)
        }

    private fun setupChartSkeleton(config: TripleIntModel) {
        // The existing layout params are changed in place. getDimension returns pixels as a float,
        // and toInt truncates it.
        chartSkeletonView.layoutParams.height =
            chartSkeletonView.resources.getDimension(config.first).toInt()
        chartSkeletonView.layoutParams.width =
            chartSkeletonView.resources.getDimension(config.second).toInt()

        chartSkeletonView.background = ContextCompat.getDrawable(chartSkeletonView.context, config.third)
    }

    init {
        ShimmerBinding.bind(binding.root)
        setBackgroundColor(resources.getColor(ColorResources.andes_bg_color_white))

        // The default value of chartShape never passes through its setter, so the initial shape
        // has to be applied here.
        setupChartSkeleton(chartShape.config)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
