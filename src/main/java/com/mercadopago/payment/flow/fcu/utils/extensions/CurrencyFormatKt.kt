/*
 * Formats amounts using the currency of the session's site, which is found through the service
 * locator and the country registry. Each formatter sets the fraction digits, truncates with
 * RoundingMode.DOWN and puts the symbol and a space before the number. If the site has no
 * currency, the result is an empty string.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry
import com.mercadopago.payment.flow.fcu.core.vo.Currency
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun BigDecimal.formatCurrency(): String = formatCurrencyDigits(currentCurrency()?.decimalPlaces ?: 0)

/**
 * Shows decimals only for a nonzero fraction. For example, 12.50 strips to 12.5 with scale 1, so
 * it is padded to the currency's places, while 12.00 strips to scale 0 and prints with no
 * decimals.
 */
fun BigDecimal.formatCurrencyAuto(): String = if (signum() != 0 && (scale() > 0) && (stripTrailingZeros().scale() > 0)) {
    formatCurrencyDigits(currentCurrency()?.decimalPlaces ?: 0)
} else {
    formatCurrencyDigits(0)
}

fun BigDecimal.formatCurrencyDigits(minFractionDigits: Int): String {
    currentCurrency()?.let { currency ->
        val decimalFormat = DecimalFormat()
        decimalFormat.minimumFractionDigits = minFractionDigits
        decimalFormat.maximumFractionDigits = currency.decimalPlaces
        // DOWN truncates, so with two places 1.239 prints as 1.23.
        decimalFormat.roundingMode = RoundingMode.DOWN
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = currency.decimalSeparator
            groupingSeparator = currency.thousandsSeparator
        }
        return "${currency.symbol} ${decimalFormat.format(this)}"
    }
    return ""
}

fun currentCurrency(): Currency? =
    CountryRegistry.findCountry(ServiceLocator.resolve<SessionInfoSource>().sessionInfo.siteId)?.currency

/**
 * Returns true when the site id equals either of the two checked values.
 */
fun isMluSite(): Boolean {
    if(ServiceLocator.resolve<SessionInfoSource>().sessionInfo.siteId == SiteId.MLC.toString() ||
        ServiceLocator.resolve<SessionInfoSource>().sessionInfo.siteId == "MLU"){
            return true
    }
    return false
}
