package com.mercadopago.point

import java.math.BigDecimal

/**
 * A site's currency as the card reader shows amounts (see [CurrencyRegistry]). Formatting is the
 * point UI's currency format with the same symbol, decimals and separators.
 */
class Currency(
    val id: String,
    val description: String,
    val symbol: String,
    val decimalPlaces: Int,
    val decimalSeparator: Char,
    val thousandsSeparator: Char,
) {

    private val format = com.mercadopago.android.point_ui.commons.Currency(
        id, description, symbol, decimalPlaces, decimalSeparator, thousandsSeparator,
    )

    /** The amount with this currency's decimals and separators, prefixed with the symbol when asked. */
    fun formatNumber(amount: BigDecimal, showCurrencySymbol: Boolean = true): String =
        format.formatNumber(amount, showCurrencySymbol)
}
