package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.credits.expressmoney.model.entities.components.OnBoardingComponent

/**
 * A sealed class that represents the available possible Onboarding states.
 */
internal sealed class OnboardingState {

    /**
     * Represents an Onboarding state.
     * @property onboarding the state's [OnBoardingComponent].
     */
    internal class Onboarding2(val onboarding: OnBoardingComponent) : OnboardingState()
}
