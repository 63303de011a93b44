/*
 * Lists what a currency format supplies: prefix, suffix, separator characters, digit-count bounds
 * for the integer and decimal parts, and a style code.
 */
package com.quanerex.android.fuji.fintechui.utils.amount

sealed class CurrencyInfo {
    abstract val style: Int
    abstract val minIntegerDigits: Int
    abstract val prefix: String
    abstract val suffix: String
    abstract val maxIntegerDigits: Int
    abstract val decimalSeparator: Char
    abstract val minDecimalDigits: Int
    abstract val maxDecimalDigits: Int
    abstract val thousandSeparator: Char
}
