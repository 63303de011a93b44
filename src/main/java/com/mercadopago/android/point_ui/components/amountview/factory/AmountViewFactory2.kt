/*
 * Turns amount view attributes into a configuration by looking up the site's currency and deriving
 * the initial amount text from that currency's decimal separator and decimal places.
 */
package com.mercadopago.android.point_ui.components.amountview.factory

import com.mercadopago.android.point_ui.commons.CurrencyFormatter2
import com.mercadopago.android.point_ui.commons.CurrencyRegistry

internal object AmountViewFactory2 {

    fun createConfiguration(amountViewAttr: AmountViewAttr): AmountViewConfiguration {
        val currency = CurrencyRegistry.getBySiteId(amountViewAttr.site)
        val decimalPlaces = currency.decimalPlaces
        val decimalSeparator = currency.decimalSeparator
        // The initial amount text depends only on the looked-up currency and never on any amount
        // carried in the attributes.
        val initAmountInput = buildDecimalPattern(decimalSeparator, decimalPlaces)

        return AmountViewConfiguration(
            site = amountViewAttr.site,
            currencyConfig = currency,
            initFontSize = amountViewAttr.fontSize,
            initAmountInput = initAmountInput
        )
    }

    fun buildDecimalPattern(decimalSeparator: Char, decimalPlaces: Int): String {
        // With zero or negative decimal places the pattern is plain "0"; otherwise an empty input
        // is normalized by the formatter to the currency's separator and number of decimals.
        return if (decimalPlaces > 0) {
            CurrencyFormatter2.normalizeDecimals("", decimalSeparator, decimalPlaces)
        } else {
            "0"
        }
    }
}
