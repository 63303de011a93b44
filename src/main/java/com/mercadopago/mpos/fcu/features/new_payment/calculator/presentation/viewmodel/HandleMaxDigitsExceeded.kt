/*
 * Waits two seconds, then clears the loading flag in the UI state and leaves every other field
 * unchanged.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun CalculatorViewModel.handleMaxDigitsExceeded() {
    delay(2000)
    _uiState.update { state ->
        state.copy(
            isLoading = false
        )
    }
}
