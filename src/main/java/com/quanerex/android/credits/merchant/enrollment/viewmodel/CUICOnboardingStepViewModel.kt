/*
 * Turns the onboarding component of a loaded step into screen state. loadStep finds the first
 * OnBoardingComponent among the step's components, wraps it in an OnboardingState and posts it to
 * a private LiveData. The view reads that state through the read-only onboardingPageState.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OnBoardingComponent
import com.quanerex.android.credits.merchant.enrollment.views.state.OnboardingScreenState
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class CUICOnboardingStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    override val url: String
        get() = "https://api.lender.example/credits/mobile/merchant/enrollment/" + workflowManager.sessionId

    private val _onboardingPageState = MutableLiveData<OnboardingScreenState.OnboardingState>()
    val onboardingPageState: LiveData<OnboardingScreenState.OnboardingState> get() = _onboardingPageState

    override fun initComponentMapper(): List<Class<*>> = listOf(OnBoardingComponent::class.java)

    override fun loadStep(step: Step) {
        // The cast allows null, but the !! on the next line turns a step without an
        // OnBoardingComponent into a NullPointerException, not an empty state.
        val component = componentManager.findFirst(OnBoardingComponent::class.java, step.components) as OnBoardingComponent?
        _onboardingPageState.value = OnboardingScreenState.OnboardingState(component!!)
    }
}
