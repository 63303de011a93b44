/*
 * Builds an onboarding request from the challenge and the device profile JSON, then posts it with
 * the caller's headers through LDOnboardingService. The service is created lazily from
 * LdServiceInjector, and the REST result, which may be null, is turned into a Kotlin Result.
 */
package com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.source

import com.quanerex.android.liveness_detection.selfie.onboarding.domain.model.LDOnboardingResponse
import com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.interceptor.LivenessOnboardingInterceptor
import com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.request.LDOnboardingRequest
import com.quanerex.android.liveness_detection.selfie.onboarding.infrastructure.service.LDOnboardingService
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.extensions.toResult

/**
 * Onboarding model datasource.
 *
 * This class provides methods to sending the onboarding request data.
 */
internal class LDOnboardingModelDatasource : LDOnboardingDatasource {
    /**
     * Built on the first sendData call and then reused by this datasource instance.
     */
    private val onboardingService: LDOnboardingService by lazy {
        LdServiceInjector().onboarding()
    }

    /**
     * Send data.
     *
     * @param challenge
     * @param currentDeviceProfileJson
     * @param headers
     */
    override suspend fun sendData(challenge: String, currentDeviceProfileJson: String, headers: LinkedHashMap<String, String>):
        Result<LDOnboardingResponse> {
        val request = LDOnboardingRequest(challenge = challenge, deviceProfileJson = currentDeviceProfileJson)
        // The service can return null; toResult is applied to that nullable value, with
        // ONBOARDING_SOURCE as its source argument.
        return onboardingService.postOnboarding(headers, request).toResult(LivenessOnboardingInterceptor.ONBOARDING_SOURCE)
    }
}
