/*
 * Reports whether a named feature flag is on by asking a remote repository, sending the session's
 * access token when a session is given and falling back to the caller's default.
 */
package com.quanerex.android.authentication.data

import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.data.repository.FeatureFlagRepository
import com.quanerex.android.authentication.data.source.FeatureFlagRemoteDataSource
import com.quanerex.android.authentication.networking.FeatureFlagRestAdapter

internal class AuthenticationFeatureFlagChecker() {

    private val featureFlagRepository: FeatureFlagRepository =
        FeatureFlagRepository(FeatureFlagRemoteDataSource(FeatureFlagRestAdapter()))

    internal suspend fun isFeatureEnabled(
        flag: String,
        defaultValue: Boolean,
        session: Session? = null
    ): Boolean {
        val authToken: String? = session?.accessToken
        // Any exception from the remote lookup yields defaultValue, so callers always get a
        // Boolean.
        return try {
            featureFlagRepository.isFeatureEnabled(flag, defaultValue, authToken).status
        } catch (e: Exception) {
            defaultValue
        }
    }
}
