/*
 * Holds currency formatting settings: separators, symbol, ISO code, number of decimal places, and
 * singular and plural names.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable and defaults to null, so an instance can carry any subset of these
 * settings.
 */
@Model
data class CurrencyInfoParamsAndes(
    val decimalSeparator: String? = null,
    val thousandSeparator: String? = null,
    val symbol: String? = null,
    val isoCode: String? = null,
    val decimalPlaces: Int? = null,
    val decimalName: String? = null,
    val currencyName: String? = null,
    val decimalNamePlural: String? = null,
    val currencyNamePlural: String? = null,
)
