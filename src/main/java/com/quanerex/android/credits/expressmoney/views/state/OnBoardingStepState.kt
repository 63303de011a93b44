/*
 * Wraps one onboarding component as the only state for drawing an onboarding step.
 */
package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.credits.expressmoney.model.entities.components.OnBoardingComponent

sealed class OnBoardingStepState {
    class DrawOnboarding(val onboarding: OnBoardingComponent) : OnBoardingStepState()
}
