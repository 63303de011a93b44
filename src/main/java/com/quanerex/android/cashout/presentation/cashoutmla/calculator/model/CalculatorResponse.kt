/*
 * Models the calculator response: nullable fields may be absent, while validations, fee, balance
 * and currency symbol are declared non-null.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.model

import androidx.annotation.Keep

@Keep
data class CalculatorResponse(
    val validations: Validation,
    val fee: Double,
    val idcTaxesLegalPerson: Boolean?,
    val idcTaxesDescription: String?,
    val idcTaxesValue: Double?,
    val accountBalance: Double,
    val presetAmounts: List<Double>?,
    val currencySymbol: String
) {
    @Keep
    data class Validation(
        val min: Double,
        val max: Double
    )
}
