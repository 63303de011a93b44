package com.mercadopago.android.isp.point.commons.utils.extensions

import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Extension function for BigDecimal that formats the value as a currency string
 * based on the country’s currency format.
 *
 * It applies the currency's symbol and localized decimal and thousands separators,
 * and truncates the value to the currency’s number of decimal places.
 *
 * <p><strong>Warning:</strong> This function is intended for **display
 * purposes only**. If the formatted string is used in further calculations,
 * parsing the result back to a number may lead to precision errors.
 *
 * @param siteId The country site ID used to determine
 *               the currency and its formatting rules.
 * @return A formatted string representing the monetary value (e.g., "$ 123,45"),
 *         or an empty string when no currency is found for the site.
 */
fun BigDecimal.formatCurrency(siteId: String): String {
    // This falls back to 0 only when no currency exists, and then nothing is formatted, so both
    // digit limits always equal decimalPlaces.
    val currencyPrecision = CountryRegistry.findCountry(siteId = siteId)?.currency?.decimalPlaces ?: 0
    val currencyObject = CountryRegistry.findCountry(siteId = siteId)?.currency
    // An unknown site gives an empty string, not a number without a symbol.
    return currencyObject?.let {
        // Example with 2 decimal places, ',' as decimal and '.' as thousands separator, symbol
        // "$": 1234.567 gives "$ 1.234,56".
        val currencyFormat = DecimalFormat().apply {
            minimumFractionDigits = currencyPrecision
            maximumFractionDigits = it.decimalPlaces
            // Truncates toward zero, never rounds up: 0.999 with 2 places shows 0,99.
            roundingMode = RoundingMode.DOWN
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                decimalSeparator = it.decimalSeparator
                groupingSeparator = it.thousandsSeparator
            }

        }.format(this)
        "${it.symbol} $currencyFormat"
    }.orEmpty()
}
