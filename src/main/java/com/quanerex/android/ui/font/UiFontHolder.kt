package com.quanerex.android.ui.font

/**
 * Holds the typeface provider that the app's font configuration installs at start. Each
 * configuration replaces the one before; null until then.
 */
object UiFontHolder {
    @JvmStatic
    var configurator: TypefaceProvider? = null
}
