/*
 * Screen states for the calculator: loading, showing a fetched PseAmountScreenResponse, or an
 * error that holds the Throwable together with an integer code.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel

import com.mercadopago.android.moneyin.v2.pse.calculator.model.PseAmountScreenResponse

sealed class PseCalculatorState {
    data object ShowLoadingUiState : PseCalculatorState()

    data class ShowCalculatorUiState(
        val amountScreen: PseAmountScreenResponse
    ) : PseCalculatorState()

    data class ShowErrorUiState(val error: Throwable, val code: Int) : PseCalculatorState()
}
