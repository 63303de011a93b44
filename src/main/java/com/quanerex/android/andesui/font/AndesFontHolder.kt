package com.quanerex.android.andesui.font

import android.widget.TextView

/**
 * Holds the setter that puts the app's typeface of a [Font] on a text view, installed by the
 * app's font configuration at start. Each configuration replaces the one before; null until then.
 */
object AndesFontHolder {
    @JvmStatic
    var typefaceSetter: ((TextView, Font) -> Unit)? = null
}
