/*
 * Reports whether the enrollment-devices feature flag is on. It asks a repository built over a
 * remote data source and a network client, and any thrown exception becomes false.
 */
package com.quanerex.android.authentication_enrollment.data

import com.quanerex.android.authentication_enrollment.data.model.EnrollmentSession
import com.quanerex.android.authentication_enrollment.data.repository.FeatureFlagRepository
import com.quanerex.android.authentication_enrollment.data.source.FeatureFlagRemoteDataSource
import com.quanerex.android.authentication_enrollment.networking.EnrollmentNetworkClient

class EnrollmentFeatureFlagChecker {

    /**
     * The repository chain is built once for each checker instance, and every call on that
     * instance reuses it.
     */
    private val repository = FeatureFlagRepository(
        FeatureFlagRemoteDataSource(
            EnrollmentNetworkClient()
        )
    )

    suspend fun isEnrollmentDevicesEnabled(session: EnrollmentSession?): Boolean {
        return try {
            // The session passed here may be null, and the status field of the result is returned
            // as is.
            repository.isFeatureEnabled("is_enrollment_devices_enabled", session).status
        } catch (e: Exception) {
            // Any failure while checking the flag counts as disabled
            false
        }
    }

    companion object
}
