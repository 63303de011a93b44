/*
 * Models each event the calculator screen can raise as one sealed subtype, so a `when` over them
 * can be exhaustive; two subtypes carry data and three carry none.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class CalculatorV2UiEvent : PresentationEvent {
    data class VisibilityChangedUiEvent(
        val isHidden: Boolean,
    ) : CalculatorV2UiEvent()
    /**
     * The deeplink may be null, so handlers must cope with a selection that has no link.
     */
    data class AmountSelectedUiEvent(
        val isNetworkAvailable: Boolean,
        val amount: Double,
        val deeplink: String?
    ) : CalculatorV2UiEvent()

    object FirstNoArgUiEvent : CalculatorV2UiEvent()
    object SecondNoArgUiEvent : CalculatorV2UiEvent()
    object ThirdNoArgUiEvent : CalculatorV2UiEvent()
}
