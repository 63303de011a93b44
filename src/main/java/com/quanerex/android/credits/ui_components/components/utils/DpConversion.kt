package com.quanerex.android.credits.ui_components.components.utils

import android.content.res.Resources

private const val ROUNDING_OFFSET = 0.5f

/**
 * Dp to px with the system density, no Context needed (usable in property initializers). Adding 0.5
 * before truncating rounds to the nearest pixel: 3 at density 2.75 gives 8.25 + 0.5, so 8.
 */
fun dpToPx(dp: Int): Int = ((dp * Resources.getSystem().displayMetrics.density) + ROUNDING_OFFSET).toInt()

/** Dp to px with the system density, unrounded: callers take toInt() of it themselves. */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
