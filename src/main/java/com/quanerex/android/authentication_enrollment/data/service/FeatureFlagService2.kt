package com.quanerex.android.authentication_enrollment.data.service

import com.quanerex.android.authentication_enrollment.data.model.FeatureFlagFeatureEnabledResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Asks the feature-flag service whether a feature is enabled for the user the bearer token names.
 */
interface FeatureFlagService2 {
    @GET("features/{featureId}/enabled")
    suspend fun isFeatureEnabled(
        @Path("featureId") featureId: String,
        @Header("Authorization") authorization: String
    ): Response<FeatureFlagFeatureEnabledResponse>
}
