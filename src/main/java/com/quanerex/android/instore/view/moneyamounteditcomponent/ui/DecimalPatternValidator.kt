/*
 * Checks that a whole string is at most integerDigits digits, optionally followed by a dot and at
 * most decimalDigits digits.
 */
package com.quanerex.android.instore.view.moneyamounteditcomponent.ui

import com.quanerex.android.instore.commons.validations.Validator
import java.util.regex.Pattern

internal class DecimalPatternValidator(integerDigits: Int, decimalDigits: Int) : Validator {

    private val pattern: Pattern

    init {
        val integers = "[0-9]{0,$integerDigits}+"
        // The empty string and a trailing dot both match: with 8 and 2, "" and "12." pass, while
        // "1.123" fails.
        val decimals = "(\\.[0-9]{0,$decimalDigits})?"
        pattern = Pattern.compile("$integers$decimals")
    }

    override fun isValid(value: String): Boolean = pattern.matcher(value).matches()
}
