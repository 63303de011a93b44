/*
 * Shows one onboarding step: loadStep takes the step's OnBoardingComponent and publishes it,
 * wrapped in OnboardingState.Onboarding2, through onboardingPageState for the view to observe.
 */
package com.quanerex.android.credits.expressmoney.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.expressmoney.model.entities.components.OnBoardingComponent
import com.quanerex.android.credits.expressmoney.views.state.OnboardingState
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class CUICOnboardingStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    /**
     * Written only by loadStep and exposed read-only through onboardingPageState.
     */
    private val _onboardingPageState = MutableLiveData<OnboardingState.Onboarding2>()
    val onboardingPageState: LiveData<OnboardingState.Onboarding2> = _onboardingPageState

    override fun getUrl() =
        "https://api.payments.example/credits/mobile/express-money/${workflowManager.sessionId}"

    override fun initComponentMapper() = listOf(
        OnBoardingComponent::class.java
    )

    override fun loadStep(step: Step) {
        // The lookup result is asserted non-null, so a step without an OnBoardingComponent throws
        // instead of leaving the state empty.
        componentManager.findComponent(
            OnBoardingComponent::class.java,
            step.components
        ).let {
            _onboardingPageState.value = OnboardingState.Onboarding2(it!!)
        }
    }
}
