/*
 * Turns a color string into a color int; if parsing fails, it logs the string and returns the
 * fallback.
 */
package com.quanerex.android.cart.scp.utils

import android.graphics.Color
import com.quanerex.android.cart.scp.R
import com.quanerex.android.commons.logging.Logger

internal fun String.parseColor(fallback: Int = R.color.andes_gray_450): Int {
    return try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        Logger.log(this)
        fallback
    }
}
