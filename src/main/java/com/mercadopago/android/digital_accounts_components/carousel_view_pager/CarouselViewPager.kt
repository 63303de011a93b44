/*
 * Makes a ViewPager whose neighbouring pages show at its left and right edges, and whose height
 * can follow its content. The constructor adds 20dp of side padding, lets pages draw into that
 * padding, and sets the gap between pages from a styled attribute. When the height is wrap_content
 * or unbounded, onMeasure measures every child at its natural height. It then fixes the pager's
 * height to the tallest child plus the vertical padding.
 */
package com.mercadopago.android.digital_accounts_components.carousel_view_pager

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.mercadopago.android.digital_accounts_components.StyleableResources

class CarouselViewPager @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        // Pages may draw into the padding, so the side padding set below is where the previous and
        // next pages appear.
        clipToPadding = false
        // The dp value becomes whole pixels, truncated; at density 2.0, 20dp gives 40px.
        val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        val defaultIntervalText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()

        var pageMargin = defaultIntervalText
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableResources.CarouselViewPager)
            // getDimension returns pixels, so the 12dp fallback is passed already converted and is
            // used when the attribute is absent.
            pageMargin = typedArray.getDimension(StyleableResources.CarouselViewPager_pageMargin, defaultIntervalText.toFloat()).toInt()
            typedArray.recycle()
        }
        // The local value goes to ViewPager's own pageMargin property, not to the local variable
        // of the same name.
        this.pageMargin = pageMargin
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var updatedHeightMeasureSpec = heightMeasureSpec
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)

        // Check if the height is set to wrap_content
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            // Set a max height based on the tallest child view
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The starting value is the padding alone, so with no children the pager's height is
            // just paddingTop plus paddingBottom.
            var maxChildHeight = paddingTop + paddingBottom

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Each child gets the pager's width spec and an unbounded height, so it reports
                // the height its content wants.
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                // Example: a 300px child with 10px top and bottom padding counts as 320px.
                val childMeasuredHeight = child.measuredHeight + paddingBottom + paddingTop
                if (childMeasuredHeight > maxChildHeight) {
                    maxChildHeight = childMeasuredHeight
                }
            }
            // EXACTLY makes the final measure keep this height, replacing the wrap_content
            // request.
            updatedHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, updatedHeightMeasureSpec)
    }
}
