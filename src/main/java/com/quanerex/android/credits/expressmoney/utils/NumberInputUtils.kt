/*
 * Converts amounts between numbers and locale-formatted currency strings, and checks amounts
 * against minimum and maximum constraints. Both conversions build their formatter from the
 * currency's locale string and decimal places. Parsing removes whitespace, the currency symbol and
 * separators, then keeps only the digits.
 */
package com.quanerex.android.credits.expressmoney.utils

import android.text.TextUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.credits.expressmoney.model.entities.Constraint
import com.quanerex.android.credits.expressmoney.model.entities.Currency
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import org.apache.commons.lang3.StringUtils

object NumberInputUtils {

    const val DEFAULT = "default"

    private const val MIN_VALUE = "min_value"

    private const val MAX_VALUE = "max_value"

    private const val WHITE_SPACE = " "

    private const val ARS_CURRENCY = "ARS"

    /**
     * Splits a value like "es_AR" into language and country; with no underscore, index 1 throws,
     * and the device default locale is used instead.
     */
    private fun getLocale(currency: Currency): Locale = try {
        val splitOfLocale = TextUtils.split(currency.locale, "_")
        Locale(splitOfLocale[0], splitOfLocale[1])
    } catch (e: IndexOutOfBoundsException) {
        Log.e("NumberInputUtils", e.message + ", wrong currency format")
        Locale.getDefault()
    }

    private fun getNumberFormat(currency: Currency): NumberFormat {
        val formatter: NumberFormat = NumberFormat.getCurrencyInstance(getLocale(currency))
        // Setting both limits to decimalPlaces makes every output show exactly that many decimals.
        formatter.maximumFractionDigits = currency.decimalPlaces
        formatter.minimumFractionDigits = currency.decimalPlaces
        return formatter
    }

    /**
     * True means the value breaks the constraint; any type other than the two known ones never
     * fails.
     */
    private fun validateConstraintNumber(constraint: Constraint, value: Number): Boolean = when (constraint.type) {
        MAX_VALUE -> isInvalidMaxValue(value, constraint.condition.toInt())
        MIN_VALUE -> isInvalidMinValue(value, constraint.condition.toInt())
        else -> false
    }

    /**
     * Both sides are truncated to Int, so 10.9 against a max of 10 passes.
     */
    private fun isInvalidMaxValue(value: Number, condition: Number): Boolean = value.toInt() > condition.toInt()

    private fun isInvalidMinValue(value: Number, condition: Number): Boolean = value.toInt() < condition.toInt()

    /**
     * Digit-only input is parsed directly; anything else is stripped of formatting characters
     * before parsing.
     */
    fun clearFormatNumberWithCurrency(value: String, currency: Currency): Number = if (StringUtils.isNumeric(value)) {
        value.toInt()
    } else {
        val formatter = getNumberFormat(currency)
        val symbols: DecimalFormatSymbols = (formatter as DecimalFormat).decimalFormatSymbols
        val amountWithoutSpaces = if (StringUtils.isBlank(value)) value else value.filter { !it.isWhitespace() }
        val amountWithoutCurrencySymbol =
            formatter.currency?.getSymbol(getLocale(currency))?.let { amountWithoutSpaces.replace(it, "") }?.trim()
                ?: amountWithoutSpaces
        // Removing the decimal separator merges the decimals into the integer, so "$ 1.234,50"
        // with comma decimals becomes 123450.
        val amountWithoutDecimalSymbol = amountWithoutCurrencySymbol.replace(symbols.decimalSeparator.toString(), "")
        val preClearedAmount = amountWithoutDecimalSymbol.replace(symbols.groupingSeparator.toString(), "")
        // When no digits remain, "".toInt() throws NumberFormatException.
        preClearedAmount.fold("") { total, next -> if (next.isDigit()) total + next else total }.toInt()
    }

    /**
     * Non-ARS output gets a space inserted right after the first symbol-length characters, e.g.
     * "$1,234.00" with symbol "$" becomes "$ 1,234.00"; ARS output is returned as formatted.
     */
    fun formatNumberWithCurrency(value: Number, currency: Currency): String {
        val formatter: NumberFormat = getNumberFormat(currency)
        val formattedAmount = formatter.format(value)
        val currencyCodeOfFormatter = formatter.currency.currencyCode
        return if (ARS_CURRENCY == currencyCodeOfFormatter) {
            formattedAmount
        } else {
            val symbolOfCurrency = formatter.currency.getSymbol(getLocale(currency))
            StringBuilder(formattedAmount).insert(symbolOfCurrency.length, WHITE_SPACE).toString()
        }
    }

    /**
     * Returns the type of the first constraint the value breaks, in list order, or DEFAULT when
     * none fail, so the result is never null.
     */
    fun numberValidations(constraints: ArrayList<Constraint>, value: Number): String? =
        constraints.firstOrNull { constraint -> validateConstraintNumber(constraint, value) }
            ?.type
            ?: DEFAULT
}
