/*
 * Wraps a local onboarding source as an OnboardingStatusUseCase, adding no behaviour of its own.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase

import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingSource

class StorageUseCaseImpl(
    val localStorage: LocalOnboardingSource
) : OnboardingStatusUseCase
