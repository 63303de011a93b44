/*
 * Immutable calculator setup: a currency, preset amounts each with a label and enabled flag, and
 * whole-number minimum and maximum bounds. Every class carries @Keep so code shrinking leaves it
 * intact.
 */
package com.mercadopago.android.moneyout.features.cashoutmla.calculator.model

import android.support.annotation.Keep

@Keep
data class CalculatorConfiguration(val currency: String,
                             val presets: List<AmountPreset>,
                             val calculator: Calculator) {
    @Keep
    data class AmountPreset(val label: String,
                      val value: Int,
                      val enabled: Boolean)
    @Keep
    data class Calculator(val currencySymbol: String,
                          val minAllowed: Int,
                          val maxAllowed: Int)
}
