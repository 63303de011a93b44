/*
 * Describes how each key prints amounts: symbol, fraction digits, decimal and grouping characters,
 * the text between symbol and number, and rounding mode, which is HALF_UP unless set.
 */
package com.mercadopago.selling.utils.formatters.currency

import java.math.RoundingMode

enum class CurrencyDescriptor(
    val symbol: String,
    val decimalPlaces: Int,
    val decimalSeparator: Char,
    val thousandsSeparator: Char,
    val separator: String = "",
    val roundingMode: RoundingMode = RoundingMode.HALF_UP
) {
    MLA("$", 2, ',', '.', " "),
    MLB("R$", 2, ',', '.', " "),
    MLC("$", 0, ',', '.', " "),
    /**
     * No separator is given, so the symbol touches the number: 1000 prints as "$1.000".
     */
    MCO("$", 0, ',', '.'),
    MLM("$", 2, '.', ',', " "),
    MPE("S/", 2, '.', ','),
    MLU("$", 2, '.', ','),
    MLV("Bs.", 2, ',', '.'),
    USD("US$", 2, ',', '.', " "),
    DEFAULT("", 0, ',', '.')
}
