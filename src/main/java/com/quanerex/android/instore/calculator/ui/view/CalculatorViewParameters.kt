/*
 * Carries the settings that CalculatorView.setupView reads. Because the constructor is private,
 * instances come only from the nested Builder. The amount callback is the only required value;
 * every other value defaults to null and can be assigned on the builder before build.
 */
package com.quanerex.android.instore.calculator.ui.view

import com.quanerex.android.instore.amountselection.models.ISAmountCurrency
import com.quanerex.android.instore.calculator.models.CalculatorMessage
import com.quanerex.android.instore.calculator.models.Validation

class CalculatorViewParameters private constructor(
    val onAmountFieldValidChange: AmountCallback,
    val validations: List<Validation>?,
    val calculatorMessage: CalculatorMessage?,
    val title: String?,
    val entryMode: String?,
    val currency: ISAmountCurrency?
) {

    data class Builder(
        val onAmountFieldValidChange: AmountCallback,
        var validations: List<Validation>? = null,
        var calculatorMessage: CalculatorMessage? = null,
        var title: String? = null,
        var entryMode: String? = null,
        var currency: ISAmountCurrency? = null
    ) {
        /**
         * Copies the builder's current values at call time, so assigning builder properties
         * afterwards does not change parameters that were already built.
         */
        fun build() = CalculatorViewParameters(
            onAmountFieldValidChange = onAmountFieldValidChange,
            validations = validations,
            calculatorMessage = calculatorMessage,
            title = title,
            entryMode = entryMode,
            currency = currency
        )
    }
}
