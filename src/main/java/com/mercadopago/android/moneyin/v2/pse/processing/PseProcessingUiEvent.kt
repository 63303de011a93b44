/*
 * Events the processing screen sends to the view model: start checking a payment's status, retry
 * that check, or reset the poller's attempts.
 */
package com.mercadopago.android.moneyin.v2.pse.processing

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class PseProcessingUiEvent : PresentationEvent {
    data class InitialUiEvent(val paymentId: String?) : PseProcessingUiEvent()
    data class RetryGetProcessingUiEvent(val paymentId: String?) : PseProcessingUiEvent()
    object ResetAttemptUiEvent : PseProcessingUiEvent()
}
