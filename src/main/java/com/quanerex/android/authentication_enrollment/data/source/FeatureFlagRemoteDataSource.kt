package com.quanerex.android.authentication_enrollment.data.source

import com.quanerex.android.authentication_enrollment.data.model.FeatureFlagFeatureEnabledResponse
import com.quanerex.android.authentication_enrollment.data.service.FeatureFlagService2
import com.quanerex.android.authentication_enrollment.networking.EnrollmentNetworkClient

/**
 * Asks the feature-flag service through the enrollment network client. A failed answer or one
 * without a body reads as the feature being off.
 */
class FeatureFlagRemoteDataSource(private val networkClient: EnrollmentNetworkClient) {

    suspend fun isFeatureEnabled(featureId: String, bearer: String): FeatureFlagFeatureEnabledResponse {
        val response = networkClient.createService(FeatureFlagService2::class.java)
            .isFeatureEnabled(featureId, bearer)
        return response.body()?.takeIf { response.isSuccessful }
            ?: FeatureFlagFeatureEnabledResponse(id = featureId, status = false)
    }
}
