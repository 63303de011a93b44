/*
 * Loads the calculator data through the presenter's calculatorState and passes the response to
 * handleCalculatorResponse, all within one suspend call.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter

import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.common.ErrorCode

internal class CalculatorConfigurationTask(private val presenter: CalculatorPresenter) {
    suspend fun run() {
        try {
            val calculatorResponse = presenter.calculatorState.fetchCalculator()
            presenter.handleCalculatorResponse(calculatorResponse)
        } catch (e: Exception) {
            // With no view attached the error is dropped; otherwise the retry runs
            // getCalculatorConfiguration again through PresenterAction's non-ticket branch.
            presenter.view?.let {
                (it as CashOutActivity).onErrorFetchingCalculatorInformation(ErrorCode.FETCH_RAPIPAGO_CALCULATOR_AMOUNTS, e.message, e, PresenterAction(presenter, TYPE_FECT_CONFIG))
            }
        }
    }
}
