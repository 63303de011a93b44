/*
 * Copies the currency and country of a FormatCurrencyText state onto each AndesMoneyAmountSpan it
 * is invoked with.
 */
package com.quanerex.android.dami_ui_components.utils

import com.quanerex.android.andesui.utils.AndesMoneyAmountSpan

internal class CurrencyCountrySpanSetter(private val state: FormatCurrencyText) : (AndesMoneyAmountSpan) -> Unit {
    override fun invoke(spanState: AndesMoneyAmountSpan) = with(spanState) {
        currency = state.currency
        country = state.country
    }
}
