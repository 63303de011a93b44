/*
 * Follows the InputFilter contract, where returning null keeps the inserted text, "" drops it, and
 * any other sequence replaces it. Cases 2, 3 and 4 build a copy holding only the allowed
 * characters. Cases 1, 5 and the default accept or reject the whole chunk.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.text.InputFilter
import android.text.Spanned
import com.mercadopago.android.prepaid.common.validators.DataInputValidator
import java.util.regex.Pattern

/**
 * Input filter whose behaviour is selected by [caseId].
 */
class SequenceInputFilter(val caseId: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Any caseId outside 0 to 5 falls through to the letter-or-digit check.
        return when (caseId) {
            0 -> filterDefault(source, dest, dstart)
            1 -> filterSpaces(source, start, end)
            2 -> filterSpacesOnly(source, start, end)
            3 -> filterNumbers(source, start, end)
            4 -> filterNumbersWithComma(source, start, end)
            5 -> filterAlphanumeric(source)
            else -> filterAlphanumericDefault(source)
        }
    }

    // Rejects a space typed into an empty field or next to another space
    private fun filterDefault(
        source: CharSequence,
        dest: Spanned?,
        dstart: Int
    ): CharSequence? {
        // Only a single typed " " is tested, against the characters just before and at the
        // insertion point. For example, with dest "ab c" and dstart 2, dest[2] is a space, so the
        // space is dropped. A pasted "  " passes unchanged.
        return if (source == " " &&
            (dest.isNullOrEmpty() || (dstart > 0 && dest[dstart - 1] == ' ') || (dest.length > dstart && dest[dstart] == ' '))
        ) {
            ""
        } else {
            source
        }
    }

    // Accepts the input only if it consists of digits and space characters
    private fun filterSpaces(source: CharSequence, start: Int, end: Int): CharSequence? {
        val isSpace = fun(c: Char) = c.isDigit() || Character.isSpaceChar(c)
        // Character.isSpaceChar also accepts Unicode space separators. A mixed chunk such as "12a"
        // is rejected entirely rather than trimmed.
        return if ((start until end).all { isSpace(source[it]) }) {
            null
        } else {
            ""
        }
    }

    // Keeps only digits and '+'
    private fun filterSpacesOnly(source: CharSequence, start: Int, end: Int): CharSequence? {
        var filteredSource: StringBuilder? = null
        // When end equals start, as in a deletion, the method returns null so the edit goes
        // through. Otherwise it returns the builder even when empty; for example, "+1-2" becomes
        // "+12".
        if (end != start) {
            filteredSource = StringBuilder()
            for (i in start until end) {

                val currentChar = source[i].toString()

                when {
                    "0123456789+".contains(currentChar) -> {
                        filteredSource.append(currentChar)
                    }
                    else -> { /* do nothing */ }
                }
            }
        }
        return filteredSource
    }

    // Keeps only the characters allowed by DataInputValidator
    private fun filterNumbers(source: CharSequence, start: Int, end: Int): CharSequence? {
        var filteredSource: StringBuilder? = null
        if (end > start) {
            filteredSource = StringBuilder()
            for (i in start until end) {
                val currentChar = source[i]
                // The allowed set is rebuilt as a String for every character in the chunk.
                val allowedChars = String(DataInputValidator.allowedChars)
                when {
                    allowedChars.contains("$currentChar") -> {
                        filteredSource.append(currentChar)
                    }
                    else -> { /* do nothing */ }
                }
            }
        }
        return filteredSource
    }

    // Keeps only digits
    private fun filterNumbersWithComma(source: CharSequence, start: Int, end: Int): CharSequence? {
        var filteredSource: StringBuilder? = null

        if (end > start) {
            // For example, "1,5" becomes "15".
            val acceptedChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
            filteredSource = StringBuilder()
            for (i in start until end) {
                val currentChar = source[i]
                when {
                    acceptedChars.joinToString("").contains("$currentChar") -> {
                        filteredSource.append(currentChar)
                    }
                    else -> { /* do nothing */ }
                }
            }
        }

        return filteredSource
    }

    private fun filterAlphanumeric(source: CharSequence): CharSequence? {
        val pattern = Pattern.compile("[A-Z0-9]+")
        // The whole source must match, so lowercase letters are rejected. An empty source from a
        // deletion also fails the pattern, but returning "" still lets the deletion through.
        return if (pattern.matcher(source).matches()) null else ""
    }

    private fun filterAlphanumericDefault(source: CharSequence): CharSequence? {
        // The whole source is checked, ignoring start and end. Letters of any case or script pass,
        // and an empty source passes because all() on an empty string is true.
        return if (source.toString().all { it.isLetterOrDigit() }) null else ""
    }
}
