/*
 * Turns text typed into a currency field back into a plain number string for the given Currency.
 * Empty or already numeric text passes through unchanged, and text without any digit raises
 * NumberFormatException. Other text is parsed with the format from CurrencyFormatter2. The
 * exception is a decimal separator that was just typed: that text is returned ending in the
 * separator, so the user can go on typing decimals.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.formatters

import android.os.Build
import com.quanerex.android.credits.ui_components.components.models.others.Currency
import com.quanerex.android.credits.ui_components.components.utils.hasSomeNumber
import com.quanerex.android.credits.ui_components.components.utils.isNumeric
import java.text.ParseException

internal class CurrencyInputCleaner(val currency: Currency) : InputCleaner {

    @Throws(ParseException::class)
    override fun cleanValue(formattedString: String, isFullRange: Boolean): String {
        var result = formattedString
        when {
            result.isNumeric() || result.isEmpty() -> return result
            !result.hasSomeNumber() -> throw NumberFormatException("$result is not a valid cleanable value")
            else -> {
                val currencyFormat = CurrencyFormatter2.createCurrencyFormat(currency)
                if (result.contains('.') || result.contains(',')) {
                    val lastPointIndex = result.lastIndexOf(currencyFormat.decimalFormatSymbols.decimalSeparator)
                    // Whenever the text holds '.' or ',', its last character is removed here. This
                    // happens whether or not the early return below fires, so the later parse sees
                    // the shortened text.
                    result = result.take(result.lastIndex)
                    // The range is taken over the input before its last character was dropped
                    val range = if (isFullRange) formattedString.indices else 0 until formattedString.lastIndex
                    // range.last is lastIndex - 1 unless isFullRange. Example with a ',' decimal
                    // separator and isFullRange false: for "12,", lastPointIndex is 2 and range is
                    // 0..1, so 2 > 1 and "12," is returned. A currency with zero decimal places
                    // never takes this return.
                    if ((lastPointIndex > range.last || range.first > lastPointIndex)
                        && currencyFormat.maximumFractionDigits != 0
                    ) {
                        return "$result${currencyFormat.decimalFormatSymbols.decimalSeparator}"
                    }
                }
                // Below API 24, grouping separators and whitespace are stripped from the text
                // before parsing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    result = result.replace("""[${currencyFormat.decimalFormatSymbols.groupingSeparator}\s]""".toRegex(), "")
                }
                // parse throws ParseException when the text does not start with a parsable amount.
                // A Number result becomes text such as "1234.5". A null result becomes the string
                // "null" through the second toString.
                return currencyFormat.parse(result)?.toString().toString()
            }
        }
    }
}
