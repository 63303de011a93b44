/*
 * Builds the text that an edit would produce and keeps the edit only if that whole result matches
 * the compiled pattern.
 */
package com.quanerex.android.dami_ui_components.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RegexInputFilter(regExp: String) : InputFilter {
    private val pattern: Pattern = Pattern.compile(regExp)

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Empty source, as on deletion, is accepted without checking.
        if (source.toString() == "") return null

        val input = StringBuilder(dest)

        input.replace(dstart, dend, source.subSequence(start, end).toString())
        val newValue = input.toString()

        val matcher = pattern.matcher(input)
        // On a mismatch the edit is dropped by returning "". When the result equals the source, as
        // when the field was empty, dest is returned instead.
        return when {
            matcher.matches() -> null
            newValue != source.toString() -> ""
            else -> dest
        }
    }
}
