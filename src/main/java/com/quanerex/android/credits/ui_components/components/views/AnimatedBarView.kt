/*
 * Shows one labeled bar whose label, value, opacity and color are filled in by onBarSelected, and
 * whose height is animated. onBarSelected scales the value against maxValue to get a start height
 * and against minValue to get an end height, capping both at totalSize. setBarContainerHeight then
 * runs a 500 ms ValueAnimator between the two heights. The layout is inflated into this view when
 * init first reads binding.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.databinding.BarViewBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BarSelectionListener
import com.quanerex.android.credits.ui_components.components.models.Bar
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * A custom view that displays an animated bar.
 *
 * @property binding The view binding for the bar view layout.
 * @property label The label displayed on the bar.
 * @property value The value represented by the bar.
 */
class AnimatedBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BarSelectionListener {

    private val binding by lazy {
        BarViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The label displayed on the bar.
     */
    var label: String = ""
        set(value) {
            field = value
            binding.barLabel.text = value
        }

    /**
     * The value represented by the bar.
     */
    var value: Double = 0.0

    /**
     * A selected bar draws its label and bar fully opaque; an unselected bar drops both to 40%
     * opacity.
     */
    private fun setBarAlpha(isSelected: Boolean) {
        if (isSelected) {
            binding.barLabel.alpha = 1F
            binding.barView.alpha = 1F
        } else {
            binding.barLabel.alpha = 0.4F
            binding.barView.alpha = 0.4F
        }
    }

    /**
     * The bar's background must be a GradientDrawable, or the cast throws. A null color makes the
     * bar transparent instead of keeping the previous color.
     */
    private fun setBarColor(barColor: String?) {
        barColor?.let {
            (binding.barView.background as GradientDrawable).setColor(
                ViewUtils.resolveColor(
                    context,
                    it,
                ),
            )
        } ?: (binding.barView.background as GradientDrawable).setColor(Color.TRANSPARENT)
    }

    override fun onBarSelected(barObject: Bar?, sizeParams: SizeParams, isSelected: Boolean) {
        // A null bar leaves the view unchanged, including its height.
        barObject?.let { bar ->
            label = bar.tag ?: ""
            value = bar.value
            setBarAlpha(isSelected)
            setBarColor(bar.barColor)

            // Each height stays 0 when totalSize or its matching bound is not positive, so the bar
            // then animates from zero or to zero.
            var newHeight = 0
            var newHeight0f = 0

            if (sizeParams.totalSize > 0 && sizeParams.maxValue > 0) {
                val dxLoss = (value * sizeParams.totalSize.toDouble()) / sizeParams.maxValue

                // Example: value 40, totalSize 200 and maxValue 100 give a start height of 80.
                // toInt truncates any fraction.
                newHeight0f = if (dxLoss > sizeParams.totalSize.toDouble()) sizeParams.totalSize else dxLoss.toInt()
            }

            if (sizeParams.totalSize > 0 && sizeParams.minValue > 0) {
                val dxLoss0f = (value * sizeParams.totalSize.toDouble()) / sizeParams.minValue

                // Example: value 60, totalSize 200 and minValue 50 give 240, which is capped to
                // 200. Value 40 would give 160.
                newHeight = if (dxLoss0f > sizeParams.totalSize.toDouble()) sizeParams.totalSize else dxLoss0f.toInt()
            }

            setBarContainerHeight(
                binding.barContainer,
                binding.barView,
                newHeight0f,
                newHeight,
            )
        }
    }

    private fun setBarContainerHeight(
        barContainer: LinearLayout,
        barView: View,
        fromY: Int,
        toY: Int,
    ) {
        val anim = ValueAnimator.ofInt(fromY, toY)

        anim.duration = 500
        anim.addUpdateListener(androidx.core.view.H(barView, barContainer, 4))
        anim.start()
    }

    init {
        // Reading binding.root runs the lazy inflate, so the bar layout is added to this view
        // during construction.
        BarViewBinding.bind(binding.root)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    companion object

    /**
     * totalSize is the largest height a bar can reach. maxValue divides the value for the start
     * height and minValue divides it for the end height.
     */
    class SizeParams(val totalSize: Int, val maxValue: Int, val minValue: Int)
}
