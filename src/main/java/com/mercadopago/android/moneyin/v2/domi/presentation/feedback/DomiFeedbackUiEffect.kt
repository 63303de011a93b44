/*
 * One-shot navigation effects the feedback view model emits: going back, redirecting to a URL,
 * dismissing, or opening a deeplink from DeeplinkAttrs.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiFeedbackUiEffect {
    object BackUiEffect : DomiFeedbackUiEffect()
    data class RedirectUiEffect(
        val url: String,
    ) : DomiFeedbackUiEffect()

    object DismissUiEffect : DomiFeedbackUiEffect()

    data class NavigateToDeeplinkUiEffect(
        val deeplinkAttrs: DeeplinkAttrs,
    ) : DomiFeedbackUiEffect()
}
