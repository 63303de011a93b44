/*
 * Works as a failure callback that ignores its Throwable, gives the item container a fallback
 * background, then makes the given image view visible. A gradient from the response wins over the
 * default hex color, and with neither only the visibility changes.
 */
package com.quanerex.android.multiwidget.widgets.carousel.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.quanerex.android.multiwidget.widgets.carousel.model.LoanCarouselItemResponse

internal class LoanCarouselBackgroundUpdater(
    private val holder: LoanCarouselViewHolder,
    private val response: LoanCarouselItemResponse?,
    private val defaultBackground: String?,
    private val view: ImageView
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        val gradientColor = response?.backgroundGradientColor
        if (gradientColor != null) {
            val firstColor = gradientColor.startColor
            // A missing color becomes 0, which is fully transparent, so start "#FF0000" with no
            // end fades from red to transparent.
            val primaryColor = firstColor?.let { Color.parseColor(it) } ?: 0
            val secondaryColor = gradientColor.endColor
            val secondaryColorValue = secondaryColor?.let { Color.parseColor(it) } ?: 0
            val backgroundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(primaryColor, secondaryColorValue)
            )
            holder.binding.itemContainer.background = backgroundDrawable
        } else {
            defaultBackground?.let { hexColor ->
                holder.binding.itemContainer.run {
                    // Color.parseColor throws IllegalArgumentException on an unrecognized string.
                    setBackgroundColor(Color.parseColor(hexColor))
                }
            }
        }
        // Runs on both branches, even when no background was applied.
        view.visibility = View.VISIBLE
    }
}
