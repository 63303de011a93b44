/*
 * Closed set of calculator screen events that can be passed wherever a PresentationEvent is
 * expected; only visibility and amount events carry data.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class UiEvent : PresentationEvent {

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : UiEvent()

    object ClickUiEvent: UiEvent()

    object ConfirmUiEvent: UiEvent()

    object TapUiEvent: UiEvent()

    /**
     * Carries network availability along with the chosen amount and its deeplink.
     */
    data class AmountSelectedUiEvent(
        val isNetworkAvailable: Boolean,
        val amount: Double,
        val deeplink: String
    ) : UiEvent()

}
