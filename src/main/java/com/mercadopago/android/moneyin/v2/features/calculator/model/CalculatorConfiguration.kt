/*
 * Data kept through shrinking by @Keep that holds the calculator's amount bounds, currency symbol
 * and labelled preset amounts.
 */
package com.mercadopago.android.moneyin.v2.features.calculator.model

import android.support.annotation.Keep

@Keep
data class CalculatorConfiguration(
    val min: Double,
    val max: Double,
    val currencySymbol: String,
    val presets: List<AmountPreset>
) {
    @Keep
    data class AmountPreset(val label: String, val amount: Double)
}
