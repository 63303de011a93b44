/*
 * Defines a closed set of onboarding screen events: dismiss, back and retry carry no data, while
 * the deeplink event carries its target and whether the network is available.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class OnboardingEvent : PresentationEvent {

    object DismissUiEvent : OnboardingEvent()

    object BackUiEvent : OnboardingEvent()

    object RetryUiEvent : OnboardingEvent()

    data class GoToDeeplinkUiEvent(val isNetworkAvailable: Boolean, val deeplink: DeeplinkAttrs) : OnboardingEvent()
}
