/*
 * Helpers that turn color strings and nullable color ints into colors, falling back to a default
 * instead of throwing.
 */
package com.quanerex.android.advertising.adn.presentation.utils

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.Keep

@Keep
object ColorUtils {
    private const val DEFAULT_COLOR = Color.BLACK

    fun String?.parseColor(default: Int): Int {
        return try {
            // A null string returns default without parsing, and a string that Color.parseColor
            // rejects throws into the catch, which also returns default.
            this?.let {
                Color.parseColor(it)
            } ?: default
        } catch (e: Exception) {
            default
        }
    }

    fun TextView.textColor(color: Int?, default: Int = DEFAULT_COLOR) {
        try {
            // A null color makes !! throw, and the catch then applies default, which is black
            // unless the caller passes another.
            setTextColor(color!!)
        } catch (e: Exception) {
            setTextColor(default)
        }
    }
}
