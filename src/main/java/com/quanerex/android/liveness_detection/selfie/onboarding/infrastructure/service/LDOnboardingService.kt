package com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.service

import com.quanerex.android.liveness_detection.selfie.onboarding.domain.model.LDOnboardingResponse
import com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.request.LDOnboardingRequest
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Onboarding service for Liveness.
 *
 * Provides methods to be called to and from the API.
 */
internal interface LDOnboardingService {

    /**
     * Posts the onboarding request with the given headers.
     *
     * "/biometrics/liveness/selfie/onboarding"
     */
    @POST("/biometrics/liveness/selfie/onboarding")
    suspend fun postOnboarding(@HeaderMap headers: Map<String, @JvmSuppressWildcards String>, @Body data: LDOnboardingRequest): RestClientResult<LDOnboardingResponse>?
}
