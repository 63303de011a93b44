package com.quanerex.android.andesui.icons

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Finds the design system's icons by name ("andes_ui_close_16" or "close_16"). */
class IconProvider(private val context: Context) {

    /** The icon named [name], or null when there is none. */
    fun getIcon(name: String?): Drawable? {
        if (name.isNullOrEmpty()) return null
        val resources = context.resources
        val candidates = listOf(name, "andes_ui_$name", "andes_$name")
        for (candidate in candidates) {
            val id = resources.getIdentifier(candidate, "drawable", context.packageName)
            if (id != 0) return ContextCompat.getDrawable(context, id)
        }
        return null
    }

    /** The icon named [name]; throws [Resources.NotFoundException] when there is none. */
    fun loadIcon(name: String): Drawable =
        getIcon(name) ?: throw Resources.NotFoundException("Andes icon not found: $name")
}
