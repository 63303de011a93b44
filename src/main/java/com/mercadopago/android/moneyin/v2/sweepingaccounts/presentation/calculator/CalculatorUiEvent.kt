/*
 * Lists the user and lifecycle inputs the calculator screen sends as presentation events, from
 * amount edits and preset picks to clearing, resetting, refreshing and dismissing.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class CalculatorUiEvent : PresentationEvent {
    data class AmountChangedUiEvent(val amount: Double) : CalculatorUiEvent()
    /**
     * Unlike amount changes and presets, which use a Double, this event carries the amount as
     * text. It also includes network availability and the deeplink to open.
     */
    data class AmountSelectedUiEvent(
        val isNetworkAvailable: Boolean,
        val amount: String,
        val deeplink: DeeplinkAttrs
    ) : CalculatorUiEvent()

    data class PresetSelectedUiEvent(val amount: Double) : CalculatorUiEvent()
    data class VisibilityChangedUiEvent(val isHidden: Boolean) : CalculatorUiEvent()
    object ClearUiEvent : CalculatorUiEvent()
    object ResetUiEvent : CalculatorUiEvent()
    object RefreshUiEvent : CalculatorUiEvent()
    object DismissUiEvent : CalculatorUiEvent()
}
