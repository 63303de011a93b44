/*
 * Wraps an Int code in an inline value class with four named modes; toString maps codes 0, 1 and 2
 * to labels and any other code to Unspecified.
 */
package com.quanerex.android.andes.components.moneyamount

@JvmInline
value class CurrencyDisplayMode internal constructor(private val value: Int) {
    companion object {
        /** The plain currency format (value 0, printed as Currency). */
        val DEFAULT = CurrencyDisplayMode(0)
        val ISO = CurrencyDisplayMode(1)
        val ISO_CURRENCY = CurrencyDisplayMode(2)
        val SYMBOL = CurrencyDisplayMode(3)
    }

    /**
     * The companion constants' private value is readable here because they are instances of this
     * same class.
     */
    override fun toString(): String = when (value) {
        0 -> "Currency"
        ISO.value -> "Iso"
        ISO_CURRENCY.value -> "IsoCurrency"
        else -> "Unspecified"
    }
}
