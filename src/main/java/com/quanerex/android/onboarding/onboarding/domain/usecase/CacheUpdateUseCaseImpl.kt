/*
 * Holds a local onboarding source and a tracker with no behaviour of its own; RulesResultCollector
 * casts to this type to reach both.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase

import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingSource
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker

class CacheUpdateUseCaseImpl(val localStorage: LocalOnboardingSource, val onboardingTracker: OnboardingTracker) : OnboardingTrackingUseCase {
}
