/*
 * Represents the stages of loading a calculator. Idle and Loading are data-free singletons,
 * Success holds the loaded Calculator, and Error carries an error code with an optional message
 * and cause.
 */
package com.quanerex.android.cashout.presentation.express.models

import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.domain.models.calculator.Calculator

internal sealed class CalculatorState {
    internal object Idle : CalculatorState()
    internal object Loading : CalculatorState()
    internal data class Success(val calculator: Calculator) : CalculatorState()
    internal data class Error(
        val errorCode: ErrorCode,
        val errorMessage: String?,
        val errorType: Throwable? = null
    ) : CalculatorState()
}
