/*
 * Builds the views for one carousel logo and styles its image from a Style: background color, a
 * circular border and size. Each apply method writes straight to logoImage. applyBackgroundColor
 * and applyBorder both replace logoImage.background, so whichever runs last sets the final
 * background. The container and label are created with the holder, and the container gets
 * wrap-content layout params, but neither is styled here.
 */
package com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.mlbusinesscomponents.ColorIds
import com.quanerex.android.mlbusinesscomponents.DimenIds
import com.quanerex.android.mlbusinesscomponents.DrawableIds
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.flex_cover_carousel.Logo
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.flex_cover_carousel.Style
import com.quanerex.android.mlbusinesscomponents.components.utils.DimensionUtils

class FlexCoverLogoHolder(
    val logo: Logo,
    val context: Context
) {

    companion object {
        /**
         * Threshold for border, width and height: a value must be greater than this to count as
         * set.
         */
        const val initialValue = 0
    }

    val logoImage: CanvasImageView = CanvasImageView(context)
    val container = ConstraintLayout(context)
    val label = TextView(context)

    init {
        container.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun applyBackgroundColor(style: Style) {
        with(logoImage) {
            // A null or empty color uses the library's color resource. Any other string goes to
            // Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
            if (style.backgroundColor.isNullOrEmpty()) {
                background =
                    ColorDrawable(this@FlexCoverLogoHolder.context.resources.getColor(ColorIds.logo_flex_background_color))
            } else {
                background = ColorDrawable(Color.parseColor(style.backgroundColor))
            }
        }
    }

    fun applyBorder(style: Style) {
        with(logoImage) {
            // A border needs both a positive width and a non-empty color. Otherwise the default
            // circular row logo drawable replaces any background set earlier.
            if (style.border > initialValue && style.borderColor.isNullOrEmpty().not()) {
                val shape = GradientDrawable()
                // The stroke width is derived from style.border and truncated to whole pixels.
                val borderPixelsValue = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DimensionUtils.dpToPxFloat(style.border, this@FlexCoverLogoHolder.context),
                    resources.displayMetrics
                ).toInt()
                shape.shape = GradientDrawable.OVAL
                shape.setStroke(borderPixelsValue, Color.RED)
                background = shape
            } else {
                background =
                    ContextCompat.getDrawable(this@FlexCoverLogoHolder.context, DrawableIds.mlbussiness_circle_row_logo_background)
            }
        }
    }

    fun applySize(style: Style) {
        // Both sizes must be positive. For example, width 48 with height 0 falls back to the
        // default size entirely.
        if (style.width > initialValue && style.height > initialValue) {
            logoImage.layoutParams = ViewGroup.LayoutParams(
                DimensionUtils.dpToPxFloat(style.width, context).toInt(),
                DimensionUtils.dpToPxFloat(style.height, context).toInt()
            )
        } else {
            applyDefaultSize()
        }
    }

    fun applyDefaultSize() {
        // getDimension returns pixels as a float, and toInt drops the fraction.
        logoImage.layoutParams = ViewGroup.LayoutParams(
            context.resources.getDimension(com.quanerex.android.mlbusinesscomponents.DimenIds.touchpoint_flex_cover_carousel_logo_width).toInt(),
            context.resources.getDimension(com.quanerex.android.mlbusinesscomponents.DimenIds.touchpoint_flex_cover_carousel_logo_height).toInt()
        )
    }
}
