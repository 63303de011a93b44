/*
 * Four onboarding events, each carrying only an onboardingKey, as OneTapAction subtypes; two
 * events of the same kind with the same key compare equal.
 */
package com.mercadopago.android.px.internal.features.one_tap

sealed class OnboardingAction2 : OneTapAction() {
    data class OnboardingShowed(val onboardingKey: String) : OnboardingAction2()
    data class OnboardingNextButtonTapped(val onboardingKey: String) : OnboardingAction2()
    data class OnboardingClosed(val onboardingKey: String) : OnboardingAction2()
    data class OnboardingFinished(val onboardingKey: String) : OnboardingAction2()
}
