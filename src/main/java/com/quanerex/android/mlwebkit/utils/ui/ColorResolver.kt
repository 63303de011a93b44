package com.quanerex.android.mlwebkit.utils.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.content.ContextCompat

/**
 * Resolves a color a page names in its params or native actions: a color resource name of the
 * app (for example "andes_white" or "andes_accent_color"), or, with a leading '#', a color
 * string for Color.parseColor. Null when the name is neither.
 */
object ColorResolver {

    @JvmStatic
    fun resolveColor(context: Context, colorName: String): Int? {
        val name = colorName.trim()
        if (name.isEmpty()) return null
        if (name.startsWith("#")) {
            return try {
                Color.parseColor(name)
            } catch (_: IllegalArgumentException) {
                null
            }
        }
        val resourceId = context.resources.getIdentifier(name, "color", context.packageName)
        if (resourceId == 0) return null
        return try {
            ContextCompat.getColor(context, resourceId)
        } catch (_: Resources.NotFoundException) {
            null
        }
    }
}
