package com.quanerex.android.andesui.currency

/** The characters a country writes between the whole and decimal part, and between thousands. */
data class AndesCurrencySeparators(
    val decimalSeparator: Char,
    val thousandsSeparator: Char,
)
