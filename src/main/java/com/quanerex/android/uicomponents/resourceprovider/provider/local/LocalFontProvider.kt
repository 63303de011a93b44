/*
 * Resolves a font by name among the context package's font resources and loads it as a Typeface on
 * every invocation.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.local

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

internal class LocalFontProvider(
    private val context: Context,
    private val resourceName: String
) : () -> Typeface? {

    override fun invoke(): Typeface? {
        // getIdentifier returns 0 for a name with no matching font.
        val resId = context.resources.getIdentifier(resourceName, "font", context.packageName)
        return ResourcesCompat.getFont(context, resId)
    }
}
