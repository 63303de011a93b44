/*
 * Turns an amount into a display string with no decimal part. It first picks a digit count from
 * the vertical and currency, then formats through DecimalFormatFactory. Next it strips a trailing
 * separator and cuts the text at the first decimal separator. A symbol that itself contains the
 * separator is taken off before the cut and put back afterwards.
 */
package com.quanerex.android.advertising.adn.presentation.utils

import android.content.Context
import com.quanerex.android.commons.core.decorators.DecimalFormatFactory
import com.quanerex.android.commons.core.i18n.model.Currency
import com.quanerex.android.commons.core.model.Vertical
import com.quanerex.android.commons.core.utils.CountryConfigManager
import java.math.BigDecimal

internal class PriceFormatter2 {

    companion object {

        fun formatPrice(
            context: Context,
            currencyId: String,
            amount: BigDecimal,
            vertical: String?,
        ): String {
            val currency = Currency.get(currencyId)

            // Estate prices in any currency except Unidad de Fomento get 0 digits, and so do all
            // motors prices. Every other case uses the currency's own digit count.
            val decimalPlaces = when {
                // Estate - no decimal cents, except on UF
                Vertical.get(vertical) == Vertical.VERTICAL_TYPE_ESTATE &&
                    Currency.get(currencyId) != Currency.UNIDAD_DE_FOMENTO
                -> 0
                // Motors - no decimal cents
                Vertical.get(vertical) == Vertical.VERTICAL_TYPE_MOTORS -> 0
                else -> currency.decimalPlaces
            }

            val formatter = DecimalFormatFactory.createFormatter(decimalPlaces, context)
            var formattedPrice = formatter.format(amount)

            // Price ending with the decimal separator
            if (formattedPrice.endsWith(CountryConfigManager.getCountryConfig(context).decimalSeparator.toString())) {
                // Drops a dangling separator, e.g. "1500," becomes "1500" when the separator is
                // ','.
                formattedPrice = formattedPrice.substring(0, formattedPrice.length - 1)
            }

            val separator = CountryConfigManager.getCountryConfig(context).decimalSeparator

            // A symbol containing the separator would make the later cut stop inside the symbol,
            // so such a symbol is handled separately.
            val hasSymbol = currency.symbol.indexOf(separator) != -1

            if (hasSymbol) {
                // Removes the first symbol.length characters, which presumes the formatted text
                // begins with the symbol.
                formattedPrice = formattedPrice.substring(currency.symbol.length)
            }

            val priceEnding = formattedPrice.indexOf(separator)

            if (priceEnding != -1) {
                // Everything from the first separator on is dropped, e.g. "1.234,50" with
                // separator ',' becomes "1.234".
                formattedPrice = formattedPrice.substring(0, priceEnding)
            }

            return if (hasSymbol) {
                currency.symbol + formattedPrice
            } else {
                formattedPrice
            }
        }
    }
}
