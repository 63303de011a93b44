/*
 * Defines the sealed set of inputs, each an immutable data class, that implement PresentationEvent
 * so any handler typed on that interface accepts them.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class CalculatorUiEvent : PresentationEvent {

    data class InitialUiEvent(
        val queryParamsMap: Map<String, String>
    ) : CalculatorUiEvent()

    /**
     * Carries the chosen amount together with the query parameters and a network flag as one
     * value.
     */
    data class AmountSelectedUiEvent(
        val isNetworkAvailable: Boolean,
        val queryParamsMap: Map<String, String>,
        val amount: Double
    ) : CalculatorUiEvent()

    data class RedirectDeeplinkFailedUiEvent(
        val error: Throwable
    ) : CalculatorUiEvent()

    data class NavigateDeeplinkFailedUiEvent(
        val error: Throwable,
        val deeplink: String
    ) : CalculatorUiEvent()

    data class RetrySeeAmountScreenUiEvent(
        val queryParamsMap: Map<String, String>
    ) : CalculatorUiEvent()
}
