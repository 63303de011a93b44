/*
 * Onboarding screen state has a single subtype, which wraps one OnBoardingComponent.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OnBoardingComponent

sealed class OnboardingScreenState {

    class OnboardingState(
        val onboarding: OnBoardingComponent
    ) : OnboardingScreenState()
}
