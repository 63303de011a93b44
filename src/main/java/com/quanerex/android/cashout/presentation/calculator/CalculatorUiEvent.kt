/*
 * Closed set of calculator inputs; each subtype is also a CorePresentation, and every amount
 * travels as a raw string, not a parsed number.
 */
package com.quanerex.android.cashout.presentation.calculator

import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cashout.domain.models.Track

sealed class CalculatorUiEvent : CorePresentation {
    object ContinueUiEvent : CalculatorUiEvent()
    object ClearAmountUiEvent : CalculatorUiEvent()
    object ConfirmUiEvent : CalculatorUiEvent()
    data class ChangeAmountUiEvent(val amount: String) : CalculatorUiEvent()
    /**
     * Unlike ChangeAmountUiEvent, this carries a deep link and an optional track along with the
     * amount.
     */
    data class SendAmountUiEvent(val amount: String, val deeplink: String, val track: Track?) : CalculatorUiEvent()
    data class SelectPresetUiEvent(val amount: String) : CalculatorUiEvent()
}
