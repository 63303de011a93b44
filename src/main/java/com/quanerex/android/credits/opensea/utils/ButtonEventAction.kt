/*
 * Wraps a fixed onboarding button, view model and context into a no-argument callback that hands
 * them to OnboardingActions.onButtonClick.
 */
package com.quanerex.android.credits.opensea.utils

import android.content.Context
import com.quanerex.android.credits.opensea.model.entities.OnBoardingButtonComponent
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

/**
 * The view model may be stored as null, but it must be non-null by the time invoke runs, where the
 * !! throws otherwise.
 */
class ButtonEventAction(private val button: OnBoardingButtonComponent, private val viewModel: AbstractClientFlowViewModel?, private val context: Context) : () -> Unit {
    override fun invoke() {
        OnboardingActions.onButtonClick(button, viewModel!!, context)
    }
}
