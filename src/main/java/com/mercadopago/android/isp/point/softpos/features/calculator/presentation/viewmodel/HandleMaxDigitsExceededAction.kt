package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

import kotlinx.coroutines.delay

/**
 * Shows the inline "max amount" warning and hides it again after two seconds.
 */
internal class HandleMaxDigitsExceededAction(private val viewModel: CalculatorViewModel) {
    suspend fun run() {
        // Each update copies the latest state, so changes made during the two-second delay are
        // kept.
        viewModel.updateState { viewModel.uiState.value.copy(maxAmountError = true) }
        delay(2000L)
        viewModel.updateState { viewModel.uiState.value.copy(maxAmountError = false) }
    }
}
