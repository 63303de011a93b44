/*
 * User events sent to the feedback view model: retry and reload both refetch the feedback, and
 * back press resolves a redirect.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class FeedbackUiEvent : PresentationEvent {
    object RetryFeedback : FeedbackUiEvent()
    object BackPressed : FeedbackUiEvent()
    object ReloadFeedback : FeedbackUiEvent()
}
