/*
 * Extension on the repository that fetches onboarding stories data by handing both arguments
 * unchanged to its data source's getOnboarding.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.service

import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model.OnboardingStoriesProgressDTO

internal suspend fun OnboardingStoriesProgressRepository.getViewsOnboardingData(
    isDefaultApp: Boolean,
    deepLinkQueryParams: Map<String, String>
): OnboardingStoriesProgressDTO = dataSource.getOnboarding(isDefaultApp, deepLinkQueryParams)
