/*
 * Turns a PercentViewAttr into a PercentViewConfiguration by looking up the site's currency in
 * CurrencyRegistry and formatting a zero starting value with that currency's separators. The site,
 * decimal flag and maxValue pass through unchanged.
 */
package com.mercadopago.android.point_ui.components.percentview.factory

import com.mercadopago.android.point_ui.commons.AmountFormatter
import com.mercadopago.android.point_ui.commons.CurrencyRegistry

object PercentViewFactory2 {
    @JvmStatic
    fun createConfiguration(percentViewAttr: PercentViewAttr): PercentViewConfiguration {
        val site = percentViewAttr.site
        val currencyConfig = CurrencyRegistry.getBySiteId(site)
        val decimalSeparator = currencyConfig.decimalSeparator
        val groupingSeparator = currencyConfig.thousandsSeparator
        val hasDecimal = percentViewAttr.decimal
        // The starting text is "0" run through the formatter with this site's decimal and grouping
        // separators and the decimal flag.
        val initAmount = AmountFormatter.formatAmount("0", decimalSeparator, groupingSeparator, hasDecimal)
        val maxValue = percentViewAttr.maxValue
        return PercentViewConfiguration(
            site = site,
            currencyConfig = currencyConfig,
            initNumberInput = initAmount,
            hasDecimal = hasDecimal,
            maxValue = maxValue
        )
    }
}
