package com.quanerex.android.uicomponents.resourceprovider.provider.andes

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/*
 * Lookups by name among the design system's own resources, as AndesResourceProvider loads them.
 * Each throws when the name is unknown; the provider turns that into null.
 */

/** The Andes icon named [resourceName]. */
internal fun Context.getDrawable(resourceName: String): Drawable =
    AndesDrawableProvider(this, resourceName).invoke()

/** The font resource named [resourceName]. */
internal fun Context.getFont(resourceName: String): Typeface? =
    AndesFontProvider(this, resourceName).invoke()

/** The text of the raw resource named [resourceName]. */
internal fun Context.getStringResources(resourceName: String): String =
    AndesJsonProvider(this, resourceName).invoke()
