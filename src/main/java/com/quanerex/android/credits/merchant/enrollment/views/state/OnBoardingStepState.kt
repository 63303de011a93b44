/*
 * Sealed state whose single case wraps an OnBoardingComponent, so a when over it needs no else
 * branch.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OnBoardingComponent

internal sealed class OnBoardingStepState {
    class DrawOnboarding(val onboarding: OnBoardingComponent) : OnBoardingStepState()
}
