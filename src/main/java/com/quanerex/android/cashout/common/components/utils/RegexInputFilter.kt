/*
 * Checks each edit by applying it to a copy of the current text and matching the result against a
 * pattern compiled once.
 */
package com.quanerex.android.cashout.common.components.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RegexInputFilter(regExp: String) : InputFilter {
    private val pattern: Pattern = Pattern.compile(regExp)

    // Rejects the edit when the resulting text would not match the pattern
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // Empty sources, such as deletions, pass unchecked.
        if (source.toString() == ""){
            return null
        }

        val stringBuilder = StringBuilder(dest)
        stringBuilder.replace(dstart, dend, source
            .subSequence(start, end).toString())
        val matcher = pattern.matcher(stringBuilder)

        // With "\\d{0,3}" and "12", typing "a" gives "12a", so "" drops it; typing "3" gives
        // "123", and null keeps it.
        return if (!matcher.matches()) {
            if (stringBuilder.toString() != source.toString()) "" else dest
        } else null
    }
}
