package com.quanerex.android.andesui.utils

/** Patterns that colour values given as text must match. */
object AndesColorPatterns {
    /** "#RRGGBB" or "#AARRGGBB". */
    @JvmField
    val hexRegex = Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")
}
