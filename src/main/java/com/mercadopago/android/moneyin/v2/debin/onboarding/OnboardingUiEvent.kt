/*
 * Events the onboarding screen sends to its view model; load and retry both start the same fetch.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

internal sealed class OnboardingUiEvent : PresentationEvent {

    object LoadOnboardingEvent : OnboardingUiEvent()

    object RetryOnboardingEvent : OnboardingUiEvent()
}
