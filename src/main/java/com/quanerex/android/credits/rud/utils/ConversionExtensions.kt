/*
 * Converts density-independent pixels to whole pixels using the system display density.
 */
package com.quanerex.android.credits.rud.utils

import android.content.res.Resources

private const val CONVERSION_CONSTANT = 0.5f

internal val Int.dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel.
        return ((this * scale) + CONVERSION_CONSTANT).toInt()
    }
