/*
 * Image view that, given a positive aspect ratio from XML or code, keeps the width the superclass
 * measured and derives the height from it within the parent's height constraint.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.advertising.adn.StyleableRes

open class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Width divided by height; zero or below keeps the superclass measurement. Setting it requests
     * layout so the new ratio applies.
     */
    var aspectRatio: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs, StyleableRes.AspectRatioImageView, defStyleAttr, 0
        ).apply {
            try {
                // Defaults to 0; recycle in finally runs even if reading throws.
                aspectRatio = getFloat(StyleableRes.AspectRatioImageView_aspectRatio, 0f)
            } finally {
                recycle()
            }
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f) {
            // Example: width 300 and ratio 1.5 give height 200; toInt truncates fractions.
            val calculatedHeight = (measuredWidth / aspectRatio).toInt()

            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)

            when (heightMode) {
                // AT_MOST caps the derived height at the parent's limit; EXACTLY keeps the
                // parent's height and ignores the ratio.
                MeasureSpec.AT_MOST -> setMeasuredDimension(
                    measuredWidth,
                    calculatedHeight.coerceAtMost(heightSize)
                )
                MeasureSpec.UNSPECIFIED -> setMeasuredDimension(measuredWidth, calculatedHeight)
                MeasureSpec.EXACTLY -> setMeasuredDimension(measuredWidth, heightSize)
            }
        }
    }
}
