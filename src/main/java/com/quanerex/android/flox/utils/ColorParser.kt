package com.quanerex.android.flox.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

/**
 * Turns the colors the server sends into color ints: "#RRGGBB" or "#AARRGGBB" hex, a color name
 * that Color knows ("red", "white"), or the name of a color resource of the app ("andes_blue_500").
 * Anything else gives null.
 */
object ColorParser {

    @JvmStatic
    fun parseColor(context: Context?, color: String?): Int? {
        if (color.isNullOrBlank()) return null
        val value = color.trim()
        runCatching { return Color.parseColor(value) }
        if (context == null) return null
        val id = context.resources.getIdentifier(value.removePrefix("@color/"), "color", context.packageName)
        return if (id != 0) runCatching { ContextCompat.getColor(context, id) }.getOrNull() else null
    }

    @JvmStatic
    fun parse(context: Context?, color: String?): Int? = parseColor(context, color)
}
