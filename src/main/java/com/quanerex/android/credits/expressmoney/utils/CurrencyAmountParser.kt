/*
 * Turns amount text typed by the user into an Int made only of its digits for a given currency,
 * and maps the currency's locale string to a Locale. parseAmount calls localeFor to build the
 * currency formatter whose symbol and separators it strips.
 */
package com.quanerex.android.credits.expressmoney.utils

import android.text.TextUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.credits.expressmoney.model.entities.Currency
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object CurrencyAmountParser {

    fun parseAmount(amount: String, currency: Currency): Int {
        // Plain digit strings skip all formatting, so "1500" returns 1500 directly.
        return if (org.apache.commons.lang3.StringUtils.isNumeric(amount)) {
            amount.toInt()
        } else {
            val formatter = NumberFormat.getCurrencyInstance(localeFor(currency)).apply {
                maximumFractionDigits = currency.decimalPlaces
                minimumFractionDigits = currency.decimalPlaces
            } as DecimalFormat

            // Whitespace, the currency symbol and both separators are removed rather than
            // interpreted, so "1,234.50" yields 123450: the decimal digits stay in the number.
            val cleanString = amount
                .let { if (it.isEmpty()) it else it.filterNot { ch -> Character.isWhitespace(ch) } }
                .let { text ->
                    formatter.currency?.let { symbolCurrency ->
                        text.replace(symbolCurrency.getSymbol(localeFor(currency)), "").trim()
                    } ?: text
                }
                .replace(formatter.decimalFormatSymbols.decimalSeparator.toString(), "")
                .replace(formatter.decimalFormatSymbols.groupingSeparator.toString(), "")

            // Any character that is not a digit is dropped here; if no digits remain, "".toInt()
            // throws NumberFormatException.
            cleanString
                .filter { it.isDigit() }
                .toString()
                .toInt()
        }
    }

    /**
     * currency.locale must have the form language_COUNTRY; with fewer than two parts the index
     * access throws, and the device default locale is used after logging.
     */
    fun localeFor(currency: Currency) = try {
        TextUtils.split(currency.locale, "_")
            .let { Locale(it[0], it[1]) }
    } catch (e: IndexOutOfBoundsException) {
        Log.error(CurrencyAmountParser::class.java.simpleName)
        Locale.getDefault()
    }
}
