/*
 * Implements a one-argument function that copies a fixed currency and country into the money
 * amount span settings it receives.
 */
package com.quanerex.android.ccapcommons.extensions

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.utils.MoneyAmountSpanSettings

class MoneyAmountSpanInitializer(
    private val currency: AndesMoneyAmountCurrency,
    private val country: AndesCountry
) : (MoneyAmountSpanSettings) -> Unit {
    /**
     * Overwrites both fields on each call, so any earlier values in the span are replaced.
     */
    override fun invoke(span: MoneyAmountSpanSettings) {
        span.currency = currency
        span.country = country
    }
}
