/*
 * Draws one horizontal bar whose width is proportional to its value and reacts to selection events
 * as a BarSelectionListener. onBarSelected stores the bar's value, sets opacity and fill color,
 * then animates the inner bar's width between two widths that computeBarWidth derives from the
 * container size and two reference values. computeBarWidth reads the stored value field, so its
 * results depend on onBarSelected having run first.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.databinding.BarViewV2Binding
import com.quanerex.android.credits.ui_components.components.interfaces.BarSelectionListener
import com.quanerex.android.credits.ui_components.components.models.Bar
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class BarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : LinearLayout(context, attrs, defStyleAttr), BarSelectionListener {

    /**
     * Value of the last non-null bar passed to onBarSelected, which computeBarWidth scales against
     * a reference value; it stays 0.0 until such a bar arrives.
     */
    var value: Double = 0.0
    private val binding by lazy { BarViewV2Binding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // Accessing the binding inflates the layout into this view
        BarViewV2Binding.bind(binding.root)
        // This layout takes its content's width and fills the parent's height; the animated width
        // is applied to the inner bar view, not to this layout.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    override fun onBarSelected(bar: Bar?, sizeParams: AnimatedBarView.SizeParams, isSelected: Boolean) {
        // A null bar leaves the value, alpha, color and width unchanged.
        bar?.let {
            value = it.value
            setBarAlpha(isSelected)
            setBarColor(it.barColor)
            with(binding.barViewV2) {
                // The animation starts at the width the value has against minValue and ends at its
                // width against maxValue: for totalSize 300, value 50, minValue 100 and maxValue
                // 200 it runs from 150 to 75 pixels over 500 ms.
                val startWidth = computeBarWidth(sizeParams.totalSize, sizeParams.minValue)
                val endWidth = computeBarWidth(sizeParams.totalSize, sizeParams.maxValue)
                val barView = this

                with(ValueAnimator.ofInt(startWidth, endWidth)) {
                    duration = 500
                    addUpdateListener {
                        val layoutParams = barView.layoutParams
                        // Frames whose animated value is not an Int are skipped, and reassigning
                        // layoutParams is what makes the new width take effect.
                        layoutParams.width = (animatedValue as? Int) ?: return@addUpdateListener
                        barView.layoutParams = layoutParams
                    }
                    start()
                }
            }
        }
    }

    private fun setBarAlpha(isSelected: Boolean) {
        if (isSelected) {
            binding.barViewV2.alpha = 1.0f
        } else {
            binding.barViewV2.alpha = 0.2f
        }
    }

    /**
     * The background must be a GradientDrawable or the cast throws; a null color fills it with 0,
     * which is fully transparent.
     */
    private fun setBarColor(barColor: String?) {
        barColor?.let {
            (binding.barViewV2.background as GradientDrawable).apply {
                setColor(ViewUtils.resolveColor(context, it))
            }
        } ?: (binding.barViewV2.background as GradientDrawable).apply {
            setColor(0)
        }
    }

    /**
     * Returns totalContainerWidth * value / highestValue, capped at totalContainerWidth and
     * truncated. A highestValue of zero or below yields 0 instead of dividing. Example: width 300,
     * value 250 and highest 200 give 375, which is capped to 300.
     */
    fun computeBarWidth(totalContainerWidth: Int, highestValue: Int): Int {
        if (highestValue <= 0) {
            return checkContainerSize(0.0, totalContainerWidth)
        }
        val barWidthInPx: Double = ((totalContainerWidth * value) / highestValue)
        return checkContainerSize(barWidthInPx, totalContainerWidth)
    }

    /**
     * Only the upper bound is enforced, and toInt drops the fraction, so 74.9 becomes 74.
     */
    private fun checkContainerSize(barWidthInPx: Double, totalContainerWidth: Int): Int {
        if (barWidthInPx > totalContainerWidth) {
            return totalContainerWidth
        }
        return barWidthInPx.toInt()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
