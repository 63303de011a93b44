package com.mercadopago.android.point_ui.commons

import java.math.BigDecimal

object CurrencyFormatter2 {

    /**
     * Receives an amount without decimal digits and returns a formatted string currency using [Currency.formatNumber].
     *
     * @param value amount string to format without decimals
     * @param currency to be used for formatting in [Currency.formatNumber]
     */
    fun format(value: String, currency: Currency): String {
        val decimalPlaces = currency.decimalPlaces
        val thousand = currency.thousandsSeparator
        val decimal = currency.decimalSeparator


        // Both separators are stripped first, so the input becomes a plain digit string before the
        // decimal separator is placed by position.
        val amountWithoutDecimals = AmountFormatter.stripChar(AmountFormatter.stripChar(value, thousand), decimal)
        val decimalConvertedStringAmount = AmountFormatter.insertSeparator(amountWithoutDecimals, decimal, decimalPlaces)
        val decimalConvertedAmount = AmountFormatter.parseAmount(decimalConvertedStringAmount, decimal, thousand)

        return currency.formatNumber(decimalConvertedAmount, showCurrencySymbol = false)
    }

    /**
     * parse amount string to a [BigDecimal] after removing [separator] from it, zero when it is not a number
     */
    fun parseAmount(text: String, separator: Char): BigDecimal {
        // Only [separator] is removed. parseAmount("1.234", '.') gives 1234, but "12,5" with '.'
        // still holds a comma and yields ZERO, as does an empty string.
        val amountString = when (text.contains(separator)) {
            true -> AmountFormatter.stripChar(text, separator)
            false -> text
        }
        return amountString.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * add or remove a 0 digit if it is necessary to fit the right format based on [decimalPlaces]
     */
    @Suppress("MagicNumber", "TooGenericExceptionThrown")
    fun normalizeDecimals(value: String, decimal: Char, decimalPlaces: Int): String {
        // This is the length of a value with one integer digit, the separator and decimalPlaces
        // fraction digits, for example 4 for "0,50" with 2 places.
        val hasAtLeastOneExtraDecimal = decimalPlaces + 2
        return when (value.contains(decimal)) {
            true -> {
                val clearedNumber = value.replace(decimal.toString(), "")
                // A value that is too short, for example "0,5", recurses on "05". That string has
                // no separator, so the call takes the padding branch and ends.
                if (value.length < hasAtLeastOneExtraDecimal) {
                    normalizeDecimals(clearedNumber, decimal, decimalPlaces)
                } else {
                    // Only a single leading zero is dropped. For example, "0,505" becomes "505"
                    // before the separator is re-inserted.
                    val formattedInput = if (value.first() == '0') {
                        clearedNumber.substring(1, clearedNumber.length)
                    } else {
                        clearedNumber
                    }
                    AmountFormatter.insertSeparator(formattedInput, decimal, decimalPlaces)
                }
            }
            false -> {
                if (value.length < decimalPlaces + 1) {
                    // pad with leading zeros so there is at least one digit before the decimals
                    val difference = decimalPlaces + 1 - value.length
                    AmountFormatter.insertSeparator(
                        value.padStart(value.length + difference, '0'),
                        decimal,
                        decimalPlaces
                    )
                } else {
                    AmountFormatter.insertSeparator(value, decimal, decimalPlaces)
                }
            }
        }
    }
}
