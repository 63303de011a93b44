/*
 * Formats an amount for display, prefixed by the currency symbol of the country resolved from the
 * context, or "$" when no country or symbol is found.
 */
package com.mercadopago.payment.flow.fcu.utils.amount

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry
import com.mercadopago.payment.flow.fcu.helpers.AmountParser
import java.math.BigDecimal

abstract class AmountFormatter {
    companion object {
        @JvmStatic
        fun formatAmount(context: Context, amount: BigDecimal): String {
            val myCountry = CountryRegistry.findCountry(CountryRegistry.resolveCountryCode(context))
            val currencySimbol = myCountry?.currency?.symbol ?: "$"
            var amountString = amount.toString()
            // A plain string of at most three characters, such as "9.5", is shown as is. Longer
            // ones go through AmountParser, keeping the raw string if it returns null.
            if (amountString.length > 3) amountString =
                AmountParser.formatAmount(amount) ?: amountString

            return "$currencySimbol $amountString"
        }
    }
}
