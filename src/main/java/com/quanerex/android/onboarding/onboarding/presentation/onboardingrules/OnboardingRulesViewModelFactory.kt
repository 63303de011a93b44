/*
 * Builds OnboardingRulesViewModel for a ViewModelProvider, passing in the two use cases it holds
 * in the order the constructor expects.
 */
package com.quanerex.android.onboarding.onboarding.presentation.onboardingrules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingFlowUseCase
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingStepUseCase

class OnboardingRulesViewModelFactory(
    private val getOnboardingRulesUseCase: OnboardingStepUseCase,
    private val isOnboardingCacheExpiredUseCase: OnboardingFlowUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked. Every request gets this same view model type, cast to T.
        return OnboardingRulesViewModel(
            getOnboardingRulesUseCase,
            isOnboardingCacheExpiredUseCase
        ) as T
    }
}
