/*
 * Declares the Retrofit GET for acquisition/onboarding-stories, marked Authenticated. The
 * isDefaultApp value is sent as is_preference_tap_and_pay_setted, and each deep-link map entry is
 * added as its own query parameter.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model.OnboardingStoriesProgressDTO

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface OnboardingStoriesProgressService {
    @Authenticated
    @GET("acquisition/onboarding-stories")
    suspend fun getOnboardingStories(
        @Query("is_preference_tap_and_pay_setted") isDefaultApp: Boolean,
        @QueryMap deeplinkQueries: Map<String, String>
    ): OnboardingStoriesProgressDTO
}
