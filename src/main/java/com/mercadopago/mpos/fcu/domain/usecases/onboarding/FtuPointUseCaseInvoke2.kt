package com.mercadopago.mpos.fcu.domain.usecases.onboarding

import com.mercadopago.mpos.fcu.datasources.repository.OnboardingRepository
import com.mercadopago.mpos.fcu.datasources.repository.fetchOnboarding
import com.mercadopago.payment.flow.fcu.utils.network.NetworkResult2

/**
 * Fetches the onboarding data for the given user.
 *
 * @param repository Onboarding repository.
 * @param userId User identifier.
 * @param accessToken User access token.
 * @return Network result of the fetch.
 */
internal suspend fun fetchOnboardingResult(
    repository: OnboardingRepository,
    userId: String,
    accessToken: String
): NetworkResult2 {
    // Straight delegation to the repository's fetchOnboarding extension; the result is returned as
    // is, with no retry or mapping.
    return repository.fetchOnboarding(userId, accessToken)
}
