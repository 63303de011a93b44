/*
 * Loads an optional contingency message and stores its title and message as the UI state's error
 * texts. If the use case throws or returns null, both are set to null.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun CalculatorViewModel.initCalculator() {
    val contingencyMessage = runCatching { dependencies.contingencyMessageUseCase.execute() }.getOrNull()
    _uiState.update { state ->
        state.copy(
            errorTitle = contingencyMessage?.title,
            errorMessage = contingencyMessage?.message
        )
    }
}
