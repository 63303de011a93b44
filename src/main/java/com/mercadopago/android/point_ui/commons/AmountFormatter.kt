package com.mercadopago.android.point_ui.commons

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

/**
 * Exposes utility methods to format amounts.
 */
internal object AmountFormatter {
    /**
     * Formats [inputText] according to the given decimal and group separators.
     * @param inputText the text that represents the amount to be formatted on screen.
     * @param decimalSeparator the char that represents the decimal separator.
     * @param groupSeparator the char that represents that group (thousands) separator.
     * @param removeDecimals when true, the amount is formatted with two decimal digits; otherwise with none.
     * @return the [inputText] parameter with proper input filter if needed, and formatted
     * according to the given separators.
     */
    fun formatAmount(
        inputText: String,
        decimalSeparator: Char,
        groupSeparator: Char,
        removeDecimals: Boolean
    ): String =
        (if (inputText.length < 2) "0$inputText" else inputText)
            .run {
                if (removeDecimals) {
                    insertSeparator(
                        stripChar(
                            stripChar(
                                this,
                                groupSeparator
                            ), decimalSeparator
                        ), decimalSeparator, 2
                    )
                } else this
            }
            .let {
                formatDecimal(
                    parseAmount(
                        it,
                        decimalSeparator,
                        groupSeparator
                    ), removeDecimals, decimalSeparator, groupSeparator
                )
            }

    internal fun formatDecimal(
        amount: BigDecimal,
        removeDecimals: Boolean,
        decimalSeparator: Char,
        groupSeparator: Char
    ): String {
        val symbols = DecimalFormatSymbols().apply {
            this@apply.groupingSeparator = groupSeparator
            this@apply.decimalSeparator = decimalSeparator
        }
        return DecimalFormat().apply {
            if (removeDecimals) {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            } else {
                minimumFractionDigits = 0
                maximumFractionDigits = 0
            }
            roundingMode = RoundingMode.DOWN
            decimalFormatSymbols = symbols
        }.format(amount)
    }

    /**
     * Removes both separators from [text] and parses the rest, returning zero when it is
     * not a valid number.
     */
    internal fun parseAmount(
        text: String,
        decimalSeparator: Char,
        thousandsSeparator: Char
    ): BigDecimal {
        val newString = text.replace(Pattern.quote(thousandsSeparator.toString()).toRegex(), "")
            .replace(Pattern.quote(decimalSeparator.toString()).toRegex(), "")
            .trim { it <= ' ' }
        return if (newString.isEmpty()) {
            BigDecimal.ZERO
        } else {
            val decimalIndex = newString.indexOf('.')
            val lastDecimalIndex = newString.lastIndexOf('.')
            return if ((decimalIndex != lastDecimalIndex) || newString.toBigDecimalOrNull() == null)
                BigDecimal.ZERO
            else
                BigDecimal(newString)
        }
    }

    /**
     * Parses [text] written with the given separators, keeping its decimals: the group separators
     * are removed and the decimal separator read as the decimal point, so "1.234,56" with ',' and
     * '.' gives 1234.56. Zero when it is not a valid number.
     */
    internal fun toBigDecimalWithDecimals(
        text: String,
        decimalSeparator: Char,
        thousandsSeparator: Char
    ): BigDecimal =
        stripChar(text, thousandsSeparator).replace(decimalSeparator, '.').trim().toBigDecimalOrNull()
            ?: BigDecimal.ZERO

    internal fun stripChar(text: String, char: Char) = text.replace("$char", "")

    internal fun insertSeparator(text: String, separator: Char, index: Int) =
        text.substring(0, text.length - index)
            .plus(separator)
            .plus(text.substring(text.length - index, text.length))
}
