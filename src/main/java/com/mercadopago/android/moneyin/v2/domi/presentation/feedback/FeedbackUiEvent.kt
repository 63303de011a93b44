/*
 * Defines the inputs the feedback screen reports as presentation events; being sealed, a when over
 * them can cover every case without an else branch.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class FeedbackUiEvent :PresentationEvent {
    data class VisibilityChangedUiEvent(val isHidden: Boolean) : FeedbackUiEvent()
    object CloseUiEvent : FeedbackUiEvent()
    object RetryUiEvent : FeedbackUiEvent()
    object ButtonClickUiEvent : FeedbackUiEvent()
}
