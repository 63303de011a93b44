/*
 * Forwards a primary-button tap to OnboardingActions.onButtonClick with the traditional
 * onboarding's primary button data, view model and context.
 */
package com.quanerex.android.credits.opensea.strategy.onboarding.traditional

import com.quanerex.android.credits.opensea.utils.OnboardingActions

class PrimaryButtonAction(private val traditional: OnboardingTraditional) : () -> Unit {
    override fun invoke() {
        // The view model is read at tap time and must be set by then, since the !! throws on null.
        OnboardingActions.onButtonClick(
            traditional.data.primaryButton(),
            traditional.viewModel!!,
            traditional.context
        )
    }
}
