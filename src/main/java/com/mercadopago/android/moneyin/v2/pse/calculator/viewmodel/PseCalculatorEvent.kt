/*
 * Inputs the calculator screen sends as PresentationEvents: load its data, pick an amount, request
 * the amount screen, retry it, or report a failed navigation or redirect along with the Throwable.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class PseCalculatorEvent : PresentationEvent {
    data object GetCalculatorData : PseCalculatorEvent()

    data class AmountSelectedUiEvent(val deeplink: String?, val amount: Double) : PseCalculatorEvent()

    data class GetAmountScreenData(val from: String) : PseCalculatorEvent()

    /**
     * Map values are nullable, so a key can be present without a value.
     */
    data class RetrySeeAmountScreenUiEvent(
        val queryParamsMap: Map<String, String?>
    ) : PseCalculatorEvent()

    data class NavigateDeeplinkFailedUiEvent(val error: Throwable) : PseCalculatorEvent()

    data class RedirectDeeplinkFailedUiEvent(val error: Throwable) : PseCalculatorEvent()
}
