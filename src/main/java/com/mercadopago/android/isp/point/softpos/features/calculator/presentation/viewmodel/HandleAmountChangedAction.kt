/*
 * Validation uses the raw amount string, while state receives the separate display text; typing an
 * amount always clears any selected preset and its position.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

/**
 * Validates a new raw [amount] string and updates the state.
 */
internal class HandleAmountChangedAction(
    private val viewModel: CalculatorViewModel,
    private val amount: String,
    private val displayAmount: String
) {
    suspend fun run() {
        // The raw string is checked, not displayAmount, so formatting in the display text cannot
        // affect the validity flag.
        val isInputValid = viewModel.validateAmount(amount)
        viewModel.updateState {
            viewModel.stateWithAmount(
                displayAmount = displayAmount,
                isInputValid = isInputValid,
                selectedPreset = null,
                selectedPresetPosition = null
            )
        }
    }
}
