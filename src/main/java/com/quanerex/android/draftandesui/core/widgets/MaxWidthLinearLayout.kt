/*
 * LinearLayout that caps the width offered to it, and so to its children, at maxWidth pixels read
 * from styled attributes. A value of 0 or an absent attribute means no cap. The cap works only by
 * rewriting the width measure spec in onMeasure before normal LinearLayout measurement; the height
 * spec passes through unchanged.
 */
package com.quanerex.android.draftandesui.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.draftandesui.ResourceIds

/**
 * This linear layout restricts its children to a maximum width.
 *
 * It can be specified using maxWidth in XML.
 */
class MaxWidthLinearLayout @JvmOverloads constructor(context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var maxWidth: Int

    init {
        val array = context.theme?.obtainStyledAttributes(
                attrs, ResourceIds.Styleable.MaxWidthLinearLayout, defStyleAttr, 0)

        // If the theme is null, the attribute array is null and maxWidth falls back to 0, which
        // disables the cap.
        maxWidth = array?.getDimensionPixelSize(
                ResourceIds.Styleable.MaxWidthLinearLayout_maxWidth,
                0
        ) ?: 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var adjustedWidthMeasureSpec = widthMeasureSpec

        if (maxWidth > 0) {
            val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val mode = View.MeasureSpec.getMode(widthMeasureSpec)

            adjustedWidthMeasureSpec = when (mode) {
                // Example: parent offers AT_MOST 1000 and maxWidth is 600, giving AT_MOST 600. An
                // offer of 400 stays at 400.
                View.MeasureSpec.AT_MOST ->
                    View.MeasureSpec.makeMeasureSpec(
                            Math.min(measuredWidth, maxWidth),
                            View.MeasureSpec.AT_MOST
                    )
                // With no limit from the parent, the cap becomes an upper bound, so the layout can
                // still be narrower than maxWidth.
                View.MeasureSpec.UNSPECIFIED ->
                    View.MeasureSpec.makeMeasureSpec(
                            maxWidth,
                            View.MeasureSpec.AT_MOST
                    )
                // Example: EXACTLY 1000 with maxWidth 600 becomes EXACTLY 600, forcing the width
                // below what the parent asked for.
                View.MeasureSpec.EXACTLY ->
                    View.MeasureSpec.makeMeasureSpec(
                            Math.min(measuredWidth, maxWidth),
                            View.MeasureSpec.EXACTLY
                    )
                else -> widthMeasureSpec
            }
        }
        super.onMeasure(adjustedWidthMeasureSpec, heightMeasureSpec)
    }

    override fun toString() = "MaxWidthLinearLayout{maxWidth=$maxWidth}"
}
