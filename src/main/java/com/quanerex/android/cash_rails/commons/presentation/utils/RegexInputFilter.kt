/*
 * Input filter that accepts an edit only when the whole resulting text would match the regular
 * expression.
 */
package com.quanerex.android.cash_rails.commons.presentation.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class RegexInputFilter(regExp: String) : InputFilter {

    private val pattern: Pattern = Pattern.compile(regExp)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // An empty source, as in a deletion, is always accepted.
        if (source.toString() == "") return null
        // Builds the text as it would be after the edit: with dest "12" and "a" typed at the end
        // this gives "12a", which fails against \d*, so "" is returned and the keystroke is
        // dropped.
        val builder = StringBuilder(dest)
        builder.replace(dstart, dend, source.subSequence(start, end).toString())

        return if (pattern.matcher(builder).matches()) {
            null
        } else {
            if (builder.toString() == source.toString()) dest else ""
        }
    }
}
