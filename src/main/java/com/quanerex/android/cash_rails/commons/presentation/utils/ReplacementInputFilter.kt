/*
 * Input filter that rewrites every occurrence of one string with another in incoming text, unless
 * switched off.
 */
package com.quanerex.android.cash_rails.commons.presentation.utils

import android.text.InputFilter
import android.text.Spanned

internal class ReplacementInputFilter(
    private val from: String,
    private val to: String
) : InputFilter {

    /**
     * When false, input passes through unchanged because filter returns null.
     */
    var enabled: Boolean = true

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (!enabled) return null
        return source.toString().replace(from, to)
    }
}
