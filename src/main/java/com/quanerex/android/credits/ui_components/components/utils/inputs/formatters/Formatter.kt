package com.quanerex.android.credits.ui_components.components.utils.inputs.formatters

import java.text.ParseException

/**
 * Interface used to declare different strings values
 */
interface Formatter {
    /**
     * Formats a cleared string
     * @param clearString [String] string cleaned
     */
    fun formatString(clearString: String): String

    /**
     * Clears a formatted string
     * @param formattedString [String] raw string
     * @param returnValue whether was returned by the return key
     * @throws NumberFormatException if unable to clear string
     * @return [String]
     */
    @Throws(ParseException::class)
    fun clearString(formattedString: String, returnValue: Boolean = false): String
}
