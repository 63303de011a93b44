/*
 * Starting settings for an amount view: site, currency, font size and initial amount text, where
 * only the font size can be reassigned.
 */
package com.mercadopago.android.point_ui.components.amountview.factory

import com.mercadopago.android.point_ui.commons.Currency

data class AmountViewConfiguration(
    val site: String = "MLA",
    val currencyConfig: Currency,
    var initFontSize: Float,
    val initAmountInput: String
)
