/*
 * Looks up a drawable by name in the context's own package and loads it through ContextCompat,
 * which returns a nullable Drawable.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.local

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

internal class LocalDrawableProvider(
    private val context: Context,
    private val resourceName: String
) : () -> Drawable? {

    override fun invoke(): Drawable? {
        // The id is 0 when no drawable has this name.
        val id = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        return ContextCompat.getDrawable(context, id)
    }
}
