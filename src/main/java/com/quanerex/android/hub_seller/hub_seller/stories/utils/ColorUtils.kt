package com.quanerex.android.hub_seller.hub_seller.stories.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.quanerex.android.andesui.utils.AndesColorUtils

object ColorUtils {

    @ColorInt
    fun parseColor(context: Context, color: String): Int {
        // Falls back to black when neither the Andes token nor the raw color can be resolved
        @ColorInt
        val parsedColor = try {
            val andesColor = AndesColorUtils.getColorFromToken(context, color)
            // Color.parseColor runs only on a null result and throws for an unrecognised string,
            // which the catch below handles.
            andesColor ?: Color.parseColor(color)
        } catch (ex: Exception) {
            Color.BLACK
        }
        return parsedColor
    }
}
