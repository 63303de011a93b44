package com.quanerex.android.xprod_flox_components.core.framework.flox.common

import android.content.Context
import android.util.TypedValue

/**
 * A size the server sends as text: "16dp", "12sp", "8px", a plain number (dp), or the name of a
 * dimension resource of the app. [resolve] gives it in pixels, or null when it can't be read.
 */
class Dimension2(val value: String) {

    fun resolve(context: Context): Float? {
        val text = value.trim()
        if (text.isEmpty()) return null
        val metrics = context.resources.displayMetrics
        UNIT.matchEntire(text)?.let { match ->
            val number = match.groupValues[1].toFloatOrNull() ?: return null
            val unit = when (match.groupValues[2].lowercase()) {
                "px" -> TypedValue.COMPLEX_UNIT_PX
                "sp" -> TypedValue.COMPLEX_UNIT_SP
                else -> TypedValue.COMPLEX_UNIT_DIP
            }
            return TypedValue.applyDimension(unit, number, metrics)
        }
        val id = context.resources.getIdentifier(text, "dimen", context.packageName)
        return if (id != 0) context.resources.getDimension(id) else null
    }

    /** The size in whole pixels, or null when it can't be read. */
    fun toPixels(context: Context): Int? = resolve(context)?.toInt()

    override fun toString(): String = value

    private companion object {
        val UNIT = Regex("(-?\\d+(?:\\.\\d+)?)\\s*(dp|dip|sp|px)?", RegexOption.IGNORE_CASE)
    }
}

