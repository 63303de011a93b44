/*
 * A ViewPager whose height follows its width. onMeasure takes the width from its spec, computes
 * the height from the width plus 16dp and the aspect ratio, and ignores the height spec. It then
 * measures both the children and the ViewPager itself with exact specs of that size.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainslider

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.discounts.payers.StyleableIds
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils

internal class MainSliderViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    /**
     * Images aspect ratio, Height = (width + 16dp) / ratio.
     */
    private var ratio = 2.1929f

    fun setRatio(newRatio: Float) {
        ratio = newRatio
    }

    init {
        attrs?.let {
            // The styled attributes are obtained and recycled without reading any value.
            context.obtainStyledAttributes(it, StyleableIds.RatioViewPager).recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 1080 px at density 3 gives 16dp = 48 px, and 1128 / 2.1929 ≈
        // 514.4, truncated to 514.
        val height = ((width + DimensionUtils.dpToPx(16, context)) / ratio).toInt()
        setMeasuredDimension(width, height)
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        // Super also gets the exact specs, so ViewPager lays out its pages at the computed size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    companion object
}
