package com.quanerex.android.instore.core.utils

import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formats amounts with a currency's decimal places and separators, e.g. 1234.5 in a currency
 * with two decimals, "." for thousands and "," for decimals gives "$ 1.234,50".
 */
object CurrencyAmountFormatter {

    /** Symbol, a space and the amount: "$ 1.234,50"; no decimal part when the currency has none. */
    fun format(currency: Currency, amount: BigDecimal): String {
        val decimals = decimalPart(currency, amount)
        val number = if (decimals.isEmpty()) integerPart(currency, amount)
        else "${integerPart(currency, amount)}${currency.decimalSeparator ?: '.'}$decimals"
        return "${currency.symbol} $number"
    }

    /** The integer part grouped by thousands: "1.234". */
    fun integerPart(currency: Currency, amount: BigDecimal): String {
        val digits = scaled(currency, amount).abs().toBigInteger().toString()
        val separator = currency.thousandsSeparator
        val grouped = if (separator == null) digits
        else digits.reversed().chunked(3).joinToString(separator.toString()).reversed()
        return if (amount.signum() < 0) "-$grouped" else grouped
    }

    /** The decimal digits, as many as the currency has: "50"; empty for none. */
    fun decimalPart(currency: Currency, amount: BigDecimal): String {
        if (currency.decimalPlaces <= 0) return ""
        val fraction = scaled(currency, amount).abs().remainder(BigDecimal.ONE)
        return fraction.movePointRight(currency.decimalPlaces).toBigInteger().toString()
            .padStart(currency.decimalPlaces, '0')
    }

    private fun scaled(currency: Currency, amount: BigDecimal): BigDecimal =
        amount.setScale(maxOf(currency.decimalPlaces, 0), RoundingMode.HALF_UP)
}
