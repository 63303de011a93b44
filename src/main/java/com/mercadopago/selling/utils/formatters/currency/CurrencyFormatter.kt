package com.mercadopago.selling.utils.formatters.currency

import java.math.BigDecimal

/**
 * Formats amounts for the site's currency, per the given descriptor (symbol, separators, decimal
 * places and rounding). The formats themselves are CurrencyFormatter2's.
 */
open class CurrencyFormatter(
    private val currencyDescriptor: CurrencyDescriptor
) {
    private val formatter = CurrencyFormatter2(currencyDescriptor)

    /**
     * The amount with the currency symbol; without decimals it is rounded to whole units.
     */
    fun formatCurrency(value: BigDecimal, shouldShowDecimals: Boolean): String =
        formatter.formatCurrency(value, shouldShowDecimals)

    /**
     * The number alone, without the symbol; [max] and [min] override the descriptor's decimal
     * places.
     */
    fun format(value: BigDecimal, max: Int? = null, min: Int? = null): String =
        formatter.formatNumber(value, decimalPlaces = max, minDecimalPlaces = min)

    /**
     * The amount with the currency symbol and the descriptor's decimal places.
     */
    fun formatWithSymbol(value: BigDecimal): String =
        formatter.formatCurrency(value, true)

    fun format2(value: BigDecimal): String = formatter.format2(value)
}
