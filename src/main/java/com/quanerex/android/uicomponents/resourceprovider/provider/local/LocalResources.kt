package com.quanerex.android.uicomponents.resourceprovider.provider.local

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/*
 * Lookups by name among the app's bundled resources, as LocalResourceProvider loads them. Each
 * throws Resources.NotFoundException when the name is unknown; the provider turns that into null.
 */

/** The drawable resource named [resourceName]. */
internal fun Context.getLocalDrawable(resourceName: String): Drawable? =
    LocalDrawableProvider(this, resourceName).invoke()

/** The font resource named [resourceName]. */
internal fun Context.getLocalFont(resourceName: String): Typeface? =
    LocalFontProvider(this, resourceName).invoke()

/** The text of the raw resource named [resourceName]. */
internal fun Context.getLocalStringResources(resourceName: String): String =
    LocalJsonProvider(this, resourceName).invoke()
