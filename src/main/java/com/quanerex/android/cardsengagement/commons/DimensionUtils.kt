package com.quanerex.android.cardsengagement.commons

import android.content.Context

/**
 * Colour and size conversions for the widgets that name them through DimensionUtils.
 */
object DimensionUtils {

    /**
     * A null or unparsable colour string gives null, so the view keeps its default colour.
     */
    @JvmStatic
    fun parseColor(colorString: String?): Int? = parseColorOrNull(colorString)

    /**
     * dp to pixels at the context's density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun toPixels(dp: Float, context: Context): Int = dipToPx(dp, context)
}
