package com.quanerex.android.authentication_enrollment.data.repository

import com.quanerex.android.authentication_enrollment.data.model.EnrollmentSession
import com.quanerex.android.authentication_enrollment.data.model.FeatureFlagFeatureEnabledResponse
import com.quanerex.android.authentication_enrollment.data.source.FeatureFlagRemoteDataSource

/**
 * Whether an enrollment feature is enabled for the session's user. Without a session there is no
 * one to ask for, and the feature reads as off.
 */
class FeatureFlagRepository(private val remoteDataSource: FeatureFlagRemoteDataSource) {

    suspend fun isFeatureEnabled(featureId: String, session: EnrollmentSession?): FeatureFlagFeatureEnabledResponse {
        if (session == null) {
            return FeatureFlagFeatureEnabledResponse(id = featureId, status = false)
        }
        return remoteDataSource.isFeatureEnabled(featureId, "Bearer ${session.accessToken}")
    }
}
