/*
 * Shows pages with the neighbouring pages peeking in at the sides and, when the parent allows it,
 * sizes its height to the tallest page. Setup turns off padding clipping, sets fixed side padding
 * and sets the page gap from a pageMargin attribute or a default. Measuring runs the pager's own
 * measure first; under an AT_MOST or UNSPECIFIED height it then measures each child with free
 * height and measures again at the wrapped height.
 */
package com.quanerex.android.dami_ui_components.carousel_view_pager

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.dami_ui_components.ui_components.StyleableRes

class CarouselViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    companion object {
        /**
         * Default margin between pages in DP.
         * */
        private const val DEFAULT_PAGE_MARGIN = 12f

        /**
         * Default horizontal padding in DP.
         * */
        private const val DEFAULT_HORIZONTAL_PADDING = 20f
    }

    init {
        // Lets the neighbouring pages draw inside the side padding rather than being cut off.
        clipToPadding = false
        val defaultHorizontalPaddingInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_HORIZONTAL_PADDING,
            resources.displayMetrics,
        ).toInt()
        // Runs after the superclass constructor, so it replaces any side padding set in XML while
        // keeping the top and bottom padding.
        setPadding(
            defaultHorizontalPaddingInPx,
            paddingTop,
            defaultHorizontalPaddingInPx,
            paddingBottom,
        )

        // Kept mutable so a pageMargin attribute can replace it; for example, 12dp at density 2.0
        // gives 24px.
        var defaultPageMarginInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_PAGE_MARGIN,
            resources.displayMetrics,
        ).toInt()

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableRes.CarouselViewPager)
            // getDimension returns pixels and falls back to the converted default when the
            // attribute is absent.
            defaultPageMarginInPx = typedArray.getDimension(
                StyleableRes.CarouselViewPager_pageMargin,
                defaultPageMarginInPx.toFloat(),
            ).toInt()
            typedArray.recycle()
        }

        pageMargin = defaultPageMarginInPx
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var newHeightMeasureSpec = heightMeasureSpec
        @Suppress("VariableNaming")
        val MODE_PARENT_WRAP_CHILD = MeasureSpec.AT_MOST
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With an EXACTLY height, the given height is kept unchanged.
        if (heightMode == MODE_PARENT_WRAP_CHILD || heightMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Wrap the height to the tallest child, including vertical padding
            var parentWrapChildHeightSize = (paddingBottom + paddingTop)
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                val childWidthSpec = widthMeasureSpec
                val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                child.measure(childWidthSpec, childHeightSpec)
                // A 300px child with 10px top and 10px bottom padding gives 320px.
                val childHeightSize = child.measuredHeight + (paddingBottom + paddingTop)
                if (childHeightSize > parentWrapChildHeightSize) {
                    parentWrapChildHeightSize = childHeightSize
                }
            }
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(parentWrapChildHeightSize, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
