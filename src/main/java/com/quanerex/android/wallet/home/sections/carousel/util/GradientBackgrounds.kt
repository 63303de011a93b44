/*
 * Builds a two-color linear gradient drawable running from bottom-left to top-right. It starts at
 * a dimmed, partly transparent copy of white and ends at opaque white. The private constructor
 * leaves the companion factory as the only entry point.
 */
package com.quanerex.android.wallet.home.sections.carousel.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

class GradientBackgrounds private constructor() {

    companion object {
        fun createGradientDrawable(): GradientDrawable {
            val colors = IntArray(2)
            val color = Color.parseColor("#FFFFFF")
            // Scales each channel of white: alpha 255 becomes 102 and red, green and blue 255
            // become 204, giving a light grey at 40% opacity.
            colors[0] = Color.argb(
                (0.4f * Color.alpha(color)).toInt(),
                (0.8f * Color.red(color)).toInt(),
                (0.8f * Color.green(color)).toInt(),
                (0.8f * Color.blue(color)).toInt()
            )
            colors[1] = color
            val shadowColor =
                Color.argb(0, 0, 0, 0)
            val gradient =
                GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
            gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradient.shape = GradientDrawable.RECTANGLE
            gradient.setDither(true)
            return gradient
        }
    }
}
