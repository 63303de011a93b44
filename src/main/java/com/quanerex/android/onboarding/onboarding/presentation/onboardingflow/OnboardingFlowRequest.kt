/*
 * Plain holder for the cache-status use case, the flow-rules use case and the callback URL that
 * OnboardingAction uses to choose which flow to run.
 */
package com.quanerex.android.onboarding.onboarding.presentation.onboardingflow

import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingStatusUseCase
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingUseCase

class OnboardingFlowRequest(
    val isOnboardingCacheExpiredStorageUseCase: OnboardingStatusUseCase,
    val getOnboardingFlowRulesUseCase: OnboardingUseCase,
    val callbackUrl: String,
)
