/*
 * Lists every input the calculator screen accepts as CorePresentation values: events that carry an
 * amount are data classes, while argument-free actions are singleton objects compared by identity.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.core.presentation.CorePresentation

sealed class CalculatorUiEvent : CorePresentation {
    data class SelectPresetUiEvent(
        val amount: String,
        val track: TrackDomain?,
    ) : CalculatorUiEvent()

    data class SendAmountUiEvent(
        val amount: String,
        val deeplink: String,
        val track: TrackDomain?,
    ) : CalculatorUiEvent()

    data class ChangeAmountUiEvent(val amount: String) : CalculatorUiEvent()

    object Confirm : CalculatorUiEvent()

    object Help : CalculatorUiEvent()

    object Cancel : CalculatorUiEvent()

    object Back : CalculatorUiEvent()

    /**
     * Carries only the amount, with no deeplink or track, unlike SendAmountUiEvent.
     */
    data class ReAuthValidatedUiEvent(val amount: String) : CalculatorUiEvent()
}
