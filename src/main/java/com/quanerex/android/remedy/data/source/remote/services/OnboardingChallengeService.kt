/*
 * Declares Retrofit endpoints for the onboarding flow: fetching the flow for an initiative,
 * validating a challenge, and creating an onboarding challenge from a String body. Only
 * validateOnboardingChallenge sends the X-KYC-Initiative-ID header; the flow request carries the
 * initiative in the path instead.
 */
package com.quanerex.android.remedy.data.source.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.responses.ValidationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface OnboardingChallengeService {

    /**
     * initiative fills the last path segment, and validateOnboardingChallenge targets the same
     * challenges/{id}/validate path that ChallengeService.validateChallenge uses.
     */
    @Authenticated
    @GET("onboarding-unificado/flow/{initiative}")
    suspend fun getOnboardingFlow(
        @Path("initiative") initiative: String?,
        @QueryMap queries: Map<String, String>?
    ): ChallengeResponse?

    @Authenticated(promptLogin = false)
    @POST("challenges/{id}/validate")
    suspend fun validateOnboardingChallenge(
        @Header("X-KYC-Initiative-ID") initiativeId: String,
        @Path("id") id: String,
        @Body validation: ChallengeBody
    ): ValidationResponse?

    @Authenticated
    @POST("onboarding-unificado/challenge")
    suspend fun createOnboardingChallenge(
        @QueryMap queries: Map<String, String>?,
        @Body response: String?
    ): ChallengeResponse?
}
