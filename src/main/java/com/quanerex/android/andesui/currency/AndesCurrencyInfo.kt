package com.quanerex.android.andesui.currency

import androidx.annotation.DrawableRes

/**
 * How a currency is written: its symbol, its decimal places, the names of its units and
 * fractions in singular and plural, its icon, and whether it is a crypto currency.
 */
data class AndesCurrencyInfo(
    val symbol: String,
    val decimalPlaces: Int,
    val singularDescription: String?,
    val pluralDescription: String?,
    val decimalSingularDescription: String?,
    val decimalPluralDescription: String?,
    @DrawableRes val icon: Int,
    val isCrypto: Boolean,
)
