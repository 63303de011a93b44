/*
 * Converts between currency display text and plain numeric strings. clearString passes empty or
 * numeric text through, hands other text containing a digit to supportParse, and rejects the rest.
 * formatString formats a plain number with the currency's DecimalFormat.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.formatters

import android.os.Build
import com.quanerex.android.credits.ui_components.components.models.others.Currency
import com.quanerex.android.credits.ui_components.components.utils.hasSomeNumber
import com.quanerex.android.credits.ui_components.components.utils.isNumeric
import java.text.DecimalFormat
import java.text.ParseException

/**
 * Money formatter
 * @property currency [Currency]
 */
class MoneyFormatter(private val currency: Currency) : Formatter {

    @Throws(ParseException::class)
    override fun clearString(formattedString: String, returnValue: Boolean): String {
        var result = formattedString

        // Text without any digit throws NumberFormatException, not ParseException.
        if (!result.isNumeric() && result.isNotEmpty()) {
            result = if (result.hasSomeNumber()) {
                val somethingLeftClear = supportParse(
                    FormatUtils.getNumberFormatForCurrency(currency),
                    result,
                    returnValue)
                somethingLeftClear.toString()
            } else {
                throw NumberFormatException("$result is not a valid cleanable value")
            }
        }
        return result
    }

    override fun formatString(clearString: String): String =
        FormatUtils.getNumberFormatForCurrency(currency).format(clearString.toDouble())

    @Throws(ParseException::class)
    private fun supportParse(numberFormat: DecimalFormat,
                             original: String,
                             isFromReturnEvent: Boolean): String? {

        var cleared: String = original

        if (cleared.contains(FormatUtils.DOT) || cleared.contains(FormatUtils.COMMA)) {

            val indexOfDecimal = cleared.indexOf(numberFormat.decimalFormatSymbols.decimalSeparator)
            // The range leaves out the last character unless the return key triggered this call.
            val rangeFormatted = if (isFromReturnEvent) cleared.indices else 0 until cleared.lastIndex
            val containsDecimalIndex = indexOfDecimal in rangeFormatted
            val hasAllowDecimal = numberFormat.maximumFractionDigits != 0

            // The last character is always dropped in this branch. If no separator lies in the
            // range and decimals are allowed, the text is returned unparsed with the separator
            // appended.
            cleared = cleared.take(cleared.lastIndex)

            if (!containsDecimalIndex && hasAllowDecimal) {
                return cleared + numberFormat.decimalFormatSymbols.decimalSeparator
            }
        }

        // Below SDK 24 the grouping separator and whitespace are stripped before parsing
        val formattedWithoutGroupingSeparator = if (android.os.Build.VERSION.SDK_INT < 24) {
            val toReplace =
                "[${numberFormat.decimalFormatSymbols.groupingSeparator}\\s]".toRegex()
            toReplace.replace(cleared, "")
        } else {
            cleared
        }
        // parse throws ParseException when the start of the text does not match the format, for
        // example when the currency prefix is missing.
        return numberFormat.parse(formattedWithoutGroupingSeparator)?.toString()
    }
}
