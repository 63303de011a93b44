/*
 * Calls the onboarding service and wraps the outcome in a NetworkResult2, holding a parsed
 * OnboardingDTO on success or the failure cause otherwise.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.NetworkResult2
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto.OnboardingDTO
import retrofit2.HttpException

@SuppressWarnings("Detekt.TooGenericExceptionCaught")
internal suspend fun OnboardingRepositoryImpl.fetchOnboardingScreen(
    wallet: String?,
    hasNfcFeature: Boolean,
    reauthId: String?,
    reauthToken: String?
): NetworkResult2 {
    wrapperResponse.run {
        // This call sits outside the try, so anything it throws reaches the caller rather than
        // becoming a Failure.
        val response = service.getOnboardingScreen(wallet, hasNfcFeature, reauthId, reauthToken)
        return try {
            if (response.isSuccessful) {
                // A missing body is parsed as null rather than treated as a failure
                NetworkResult2.Success(
                    data = GsonProvider
                        .gson()
                        .fromJson(response.body()?.string(), OnboardingDTO::class.java)
                )
            } else {
                // A non-2xx status is wrapped in HttpException, which keeps the status code and
                // response for the caller.
                NetworkResult2.Failure(HttpException(response))
            }
        } catch (e: Exception) {
            // Catches errors from reading the body stream or from Gson parsing.
            NetworkResult2.Failure(e)
        }
    }
}
