/*
 * Bundles a PercentView's resolved settings: site, that site's currency, the formatted starting
 * input, decimal flag and maximum.
 */
package com.mercadopago.android.point_ui.components.percentview.factory

import com.mercadopago.android.point_ui.commons.Currency

data class PercentViewConfiguration (
    val site: String = "MLA",
    val currencyConfig: Currency,
    val initNumberInput: String,
    val hasDecimal: Boolean,
    val maxValue: Int
)
