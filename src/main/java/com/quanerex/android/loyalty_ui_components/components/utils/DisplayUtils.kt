/*
 * Converts dp to pixels and checks hex colour strings, memoising the colour results in one map
 * shared by every caller of the object.
 */
package com.quanerex.android.loyalty_ui_components.components.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object DisplayUtils {

    /**
     * Uses the system's densityDpi over the 160 dpi baseline and rounds, ignoring per-app
     * resources; 10 dp at 480 dpi gives 30 px.
     */
    fun dpToPx(dp: Float): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        val px = dp * (displayMetrics.densityDpi / 160f)
        return px.roundToInt().toFloat()
    }

    fun dpToPxWithContext(dp: Float, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    /**
     * Accepts "#" followed by 3, 6 or 8 hex digits; null or blank input returns false and is never
     * cached.
     */
    fun isValidHexColor(colorString: String?): Boolean {
        if (colorString.isNullOrBlank()) {
            return false
        }

        val cacheSize = 100

        colorCache[colorString]?.let { return it }

        val result = colorString.matches(Regex("^#([A-Fa-f0-9]{3}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})\$"))
        // Once 100 entries are stored, the whole cache is emptied rather than evicting a single
        // entry.
        if (colorCache.size >= cacheSize) colorCache.clear()
        colorCache[colorString] = result

        return result
    }
    private val colorCache = mutableMapOf<String, Boolean>()
}
