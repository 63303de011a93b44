/*
 * Finds a drawable at runtime by appending "_dynamic" to the given name and resolving the
 * identifier in the app's own package. Returns it themed for the context, or null when no such
 * resource exists.
 */
package com.quanerex.android.cardshome.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

object DynamicDrawableLoader {
    fun loadDynamicDrawable(context: Context, name: String): Drawable? {
        val res = context.resources
        val formattedResourceName = String.format("%s%s%s", "", name, "_dynamic")
        val resId = res.getIdentifier(formattedResourceName, "drawable", context.packageName)
        // getIdentifier returns 0 when nothing matches, so an unknown name yields null rather than
        // an exception.
        return if (resId == 0) {
            null
        } else {
            ResourcesCompat.getDrawable(context.resources, resId, context.theme)
        }
    }
}
