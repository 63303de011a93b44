/*
 * Declares an authenticated POST call that sends origin and callback as headers, either of which
 * may be null, and returns a nullable rules model.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.onboarding.onboarding.domain.model.OnboardingRulesModel
import retrofit2.http.Header
import retrofit2.http.POST

interface OnboardingRulesApi {
    @Authenticated
    @POST("onboarding/verify")
    suspend fun verifyOnboardingRules(
        @Header("origin") origin: String?,
        @Header("callback") callback: String?
    ): OnboardingRulesModel?
}
