/*
 * Lists the calculator screen's possible user actions as presentation events; some carry an amount
 * or deeplink, the others are data-free singletons.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class CalculatorUiEvent : PresentationEvent {

    data class AmountChangedUiEvent(val amount: Double) : CalculatorUiEvent()

    /**
     * Unlike the Double-based amount events, this one carries the amount as a String.
     */
    data class AmountSelectedUiEvent(
        val isNetworkAvailable: Boolean,
        val amount: String,
        val deeplink: DeeplinkAttrs
    ) : CalculatorUiEvent()

    data class PresetSelectedUiEvent(val amount: Double) : CalculatorUiEvent()

    object ReloadUiEvent : CalculatorUiEvent()

    object CloseUiEvent : CalculatorUiEvent()

    object ConfirmUiEvent : CalculatorUiEvent()

    object CancelUiEvent : CalculatorUiEvent()
}
