/*
 * Input filter that accepts an edit only when the whole resulting text matches the compiled
 * pattern.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RegexInputFilter(regExp: String) : InputFilter {
    private val pattern: Pattern = Pattern.compile(regExp)
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Deletions arrive as an empty source and pass unchanged.
        if (source.toString() == "") {
            return null
        }

        val input = StringBuilder(dest)
        input.replace(dstart, dend, source.subSequence(start, end).toString())
        val matcher = pattern.matcher(input)

        // E.g. with pattern \d{0,3} and "12" in the field, typing "3" gives "123" and passes,
        // while "4" gives "1234" and is dropped by returning "".
        return if (matcher.matches()) {
            null
        } else if (input.toString() != source.toString()) {
            ""
        } else {
            dest
        }
    }
}
