/*
 * Closed set of calculator outcomes: idle, a success wrapping a Calculator, an error with
 * operation, detail, ErrorCode and an optional Throwable, or a redirect string.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.calculator

import com.quanerex.android.cash_rails.commons.errorHandler.cashin.ErrorCode
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.Calculator

internal sealed class CalculatorDataState {
    object Idle : CalculatorDataState()
    data class Success(
        val calculatorResponse: Calculator
    ) : CalculatorDataState()
    /**
     * errorType defaults to null, so it can be left out when no Throwable caused the failure.
     */
    data class ShowErrorDataState(
        val operation: String,
        val errorDetail: String,
        val errorCode: ErrorCode,
        val errorType: Throwable? = null
    ) : CalculatorDataState()
    data class ShowRedirect(
        val redirect: String
    ) : CalculatorDataState()
}
