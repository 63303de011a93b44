/*
 * Defines a closed set of outcomes the onboarding screen can act on: a default effect, opening a
 * deeplink, redirecting to a URL, or closing.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class OnboardingUiEffect {

    object DefaultUiEffect : OnboardingUiEffect()

    data class NavigateToDeeplinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : OnboardingUiEffect()

    data class RedirectUiEffect(val url: String) : OnboardingUiEffect()

    object CloseUiEffect : OnboardingUiEffect()
}
