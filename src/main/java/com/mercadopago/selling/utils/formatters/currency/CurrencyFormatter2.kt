/*
 * Formats BigDecimal amounts by a CurrencyDescriptor. One DecimalFormat per descriptor is built
 * lazily and kept in a static map, so every instance with that descriptor reuses it. That format
 * holds the separators, the fraction limits and the rounding mode. Methods either use it directly
 * behind the symbol and separator prefix, or copy its symbols and rounding into a fresh
 * DecimalFormat with other fraction-digit limits.
 */
package com.mercadopago.selling.utils.formatters.currency

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.concurrent.ConcurrentHashMap

/**
 * A class used to format numbers according
 * to the given currency descriptor.
 */
class CurrencyFormatter2(
    private val currencyDescriptor: CurrencyDescriptor
) {

    /**
     * On a cache miss this builds and stores the format. For MLA, 1234.5 gives "1.234,5", because
     * trailing fraction zeros are dropped and at most 2 decimals are kept.
     */
    private val formatter: DecimalFormat by lazy {
        cache.getOrElse(currencyDescriptor) {
            val symbols = DecimalFormatSymbols().also { decimalFormatSymbols ->
                decimalFormatSymbols.decimalSeparator = currencyDescriptor.decimalSeparator
                decimalFormatSymbols.groupingSeparator = currencyDescriptor.thousandsSeparator
            }

            DecimalFormat("###,###,##0.##").apply {
                decimalFormatSymbols = symbols
                minimumFractionDigits = 0
                maximumFractionDigits = currencyDescriptor.decimalPlaces
                roundingMode = currencyDescriptor.roundingMode
            }.also { decimalFormat ->
                cache[currencyDescriptor] = decimalFormat
            }
        }
    }

    fun formatCurrency(
        number: BigDecimal,
        useCurrencySymbol: Boolean,
    ): String {
        // The false branch keeps no fraction digits and rounds with the descriptor's mode, so MLA
        // turns 1234.5 into 1235. It still prefixes the same symbol and separator.
        return if (useCurrencySymbol) {
            number.formatWithSymbol()
        } else {
            // Reading the cached format's symbols keeps the decimal and grouping characters the
            // same as the descriptor's.
            val symbols = formatter.decimalFormatSymbols
            val decimalFormat = DecimalFormat().apply {
                decimalFormatSymbols = symbols
                minimumFractionDigits = 0
                maximumFractionDigits = 0
                roundingMode = formatter.roundingMode
            }
            val noSymbolNumber = decimalFormat.format(number)
            "${currencyDescriptor.symbol}${currencyDescriptor.separator}$noSymbolNumber"
        }
    }

    /**
     * Formats the given number into a string with the currency symbol.
     *
     * @param number The number to format.
     */
    fun format2(number: BigDecimal): String = number.formatWithSymbol()

    /**
     * Prefixes the symbol and separator to the cached format's output, so MLB prints 10.5 as "R$
     * 10,5".
     */
    private fun BigDecimal.formatWithSymbol(): String {
        val decimalFormat = formatter
        val formattedNumber = decimalFormat.format(this)

        return "${currencyDescriptor.symbol}${currencyDescriptor.separator}$formattedNumber"
    }

    /**
     * Formats with no symbol. decimalPlaces overrides the maximum fraction digits and
     * minDecimalPlaces the minimum, each falling back to the cached format. For MLM, 1.5 with
     * minDecimalPlaces 2 gives "1.50".
     */
    fun formatNumber(
        number: BigDecimal,
        decimalPlaces: Int? = null,
        minDecimalPlaces: Int? = null
    ): String {
        val localSymbols = formatter.decimalFormatSymbols
        val decimalFormat =
            DecimalFormat().apply {
                decimalFormatSymbols = localSymbols
                minimumFractionDigits =
                    minDecimalPlaces ?: formatter.minimumFractionDigits
                // The maximum is set after the minimum, so a minimum larger than it is lowered to
                // match.
                maximumFractionDigits = decimalPlaces ?: formatter.maximumFractionDigits
                roundingMode = formatter.roundingMode
            }
        return decimalFormat.format(number)
    }

    companion object{

        /**
         * Keyed by descriptor and shared by every formatter instance.
         */
        private val cache = ConcurrentHashMap<CurrencyDescriptor, DecimalFormat>()
    }
}
