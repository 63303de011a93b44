package com.quanerex.android.onboarding.onboarding.data.repository.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.onboarding.onboarding.domain.model.OnboardingRulesModel
import retrofit2.http.i
import retrofit2.http.o

interface OnboardingRulesApi {
    @Authenticated
    @o("onboarding/verify")
    suspend fun verifyOnboardingRules(
        @i("origin") origin: String?,
        @i("callback") callback: String?
    ): OnboardingRulesModel?
}
