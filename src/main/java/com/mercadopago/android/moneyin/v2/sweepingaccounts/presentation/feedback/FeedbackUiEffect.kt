/*
 * One-shot effects the feedback view model emits: a URL redirect, a deeplink navigation, a
 * dismissal, or a signal that there is no back URL.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class FeedbackUiEffect {
    data class RedirectUiEffect(val url: String) : FeedbackUiEffect()
    data class NavigateToDeeplinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : FeedbackUiEffect()
    object Dismiss : FeedbackUiEffect()
    object NoRedirect : FeedbackUiEffect()
}
