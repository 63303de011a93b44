package com.quanerex.android.wallet.home.api.utils

import android.content.Context
import android.graphics.Color
import com.quanerex.android.andesui.utils.AndesColorUtils

/**
 * The colour a backend colour string names: "#RRGGBB"/"#AARRGGBB" text, or, when a context is
 * given, a design-system token ("andes-color-..."). A null, blank or unknown string gives
 * [defaultColor].
 */
fun colorOrDefault(context: Context?, defaultColor: Int, color: String?): Int {
    if (color.isNullOrBlank()) return defaultColor
    return try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        context?.let { AndesColorUtils.getColorFromToken(it, color) } ?: defaultColor
    }
}
