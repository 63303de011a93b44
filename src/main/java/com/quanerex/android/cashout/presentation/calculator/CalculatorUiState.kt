/*
 * Closed set of calculator screen states: loading, the form, an amount being validated, a
 * validation result, and generic or custom errors; being sealed, a when over them can be
 * exhaustive.
 */
package com.quanerex.android.cashout.presentation.calculator

import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.cashout.domain.models.Button
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.cashout.domain.models.calculator.AmountField
import com.quanerex.android.cashout.domain.models.calculator.Preset

sealed class CalculatorUiState {
    /**
     * Only title and helpText are required, so the form can be built without an amount field,
     * presets, button or track.
     */
    data class ShowCalculatorUiState(
        val title: String,
        val amountField: AmountField?,
        val helpText: String,
        val suggestedAmount: List<Preset>?,
        val button: Button?,
        val track: Track?,
    ) : CalculatorUiState()

    data class ShowGenericErrorUiState(val pathErrorTrack: String) : CalculatorUiState()
    data class ValidatedUiState(
        val message: String,
        val isEnableButton: Boolean,
        val state: AndesAmountFieldState,
        val track: Track?,
    ) : CalculatorUiState()

    data class ValidatingUiState(
        val amount: String,
    ) : CalculatorUiState()

    data class ShowCustomErrorUiState(val deeplink: String) : CalculatorUiState()

    object LoadingUiState : CalculatorUiState()
}
