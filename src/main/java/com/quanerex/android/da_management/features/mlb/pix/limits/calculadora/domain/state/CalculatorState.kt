/*
 * Models the result of checking a calculator entry as one of four sealed cases: one named Valid
 * and three named Invalid. Each case carries its own continue flag and disclaimer type. Callers
 * can read both through the shared abstract properties without matching on the case.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.state

import com.quanerex.android.da_management.commons.entities.ui.DisclaimerType

sealed class CalculatorState {

    /**
     * Every case returns its own continueEnabled constructor value here, so the case alone does
     * not fix this flag; an Invalid case may still report true.
     */
    abstract val isContinueEnabled: Boolean

    abstract val disclaimerType: DisclaimerType

    data class Valid(
        val continueEnabled: Boolean, override val disclaimerType: DisclaimerType
    ) : CalculatorState() {
        override val isContinueEnabled: Boolean
            get() = continueEnabled
    }

    data class InvalidMax(
        val continueEnabled: Boolean, override val disclaimerType: DisclaimerType,
    ) : CalculatorState() {
        override val isContinueEnabled: Boolean
            get() = continueEnabled
    }

    data class InvalidMin(
        val continueEnabled: Boolean, override val disclaimerType: DisclaimerType,
    ) : CalculatorState() {
        override val isContinueEnabled: Boolean
            get() = continueEnabled
    }

    data class InvalidSameLimit(
        val continueEnabled: Boolean, override val disclaimerType: DisclaimerType,
    ) : CalculatorState() {
        override val isContinueEnabled: Boolean
            get() = continueEnabled
    }
}
