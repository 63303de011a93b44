package com.quanerex.android.ccapcommons.extensions

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import android.text.SpannableStringBuilder
import java.math.RoundingMode

/**
 * This plain amount ("1500.5") written as money the way AndesMoneyAmount shows it: the currency's
 * symbol, [country]'s thousands and decimal separators and the currency's decimal places, e.g.
 * "$ 1.500,50" for ARS in AR. Text that is not a number is returned unchanged.
 */
fun String.formatAmount(currency: AndesMoneyAmountCurrency, country: AndesCountry): String {
    val value = trim().toBigDecimalOrNull() ?: return this
    val places = currency.decimalPlaces
    val rounded = value.abs().setScale(places, RoundingMode.HALF_UP)
    val grouped = rounded.toBigInteger().toString()
        .reversed().chunked(3).joinToString(country.thousandsSeparator.toString()).reversed()
    val fraction = if (places > 0) {
        country.decimalSeparator + rounded.toPlainString().substringAfter('.', "").padEnd(places, '0')
    } else {
        ""
    }
    val sign = if (value.signum() < 0) "-" else ""
    return "$sign${currency.symbol}\u00A0$grouped$fraction"
}

/**
 * A helper text for an Andes amount field: a text that is a plain amount is written as money
 * ([formatAmount]); any other text is kept as it is.
 */
fun String.toAndesMoneyAmountHelperStringBuilder(
    currency: AndesMoneyAmountCurrency,
    country: AndesCountry
): SpannableStringBuilder = SpannableStringBuilder(formatAmount(currency, country))
