/*
 * Replaces every occurrence of from with to in incoming text while enabled; when disabled it
 * returns null, which leaves the input unchanged.
 */
package com.quanerex.android.dami_ui_components.utils

import android.text.InputFilter
import android.text.Spanned

class ReplaceInputFilter(
    private val from: String,
    private val to: String,
) : InputFilter {
    var enabled = true

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        return if (enabled) source.toString().replace(from, to) else null
    }
}
