/*
 * Converts dp to pixels using the system display density, truncating fractions.
 */
package com.quanerex.android.navigation

import android.content.res.Resources

internal object Utils {
    fun Int.dpToPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }
}
