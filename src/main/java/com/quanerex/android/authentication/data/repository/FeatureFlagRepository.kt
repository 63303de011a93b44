/*
 * Turns a remote feature flag lookup into a response that is never null, using the caller's
 * default when the call gives nothing usable.
 */
package com.quanerex.android.authentication.data.repository

import com.quanerex.android.authentication.data.model.FeatureFlagFeatureEnabledResponse
import com.quanerex.android.authentication.data.source.FeatureFlagRemoteDataSource

internal class FeatureFlagRepository(private val remoteDataSource: FeatureFlagRemoteDataSource) {

    suspend fun isFeatureEnabled(
        flag: String,
        defaultValue: Boolean,
        accessToken: String? = null,
    ): FeatureFlagFeatureEnabledResponse {
        val response = remoteDataSource.isFeatureEnabled(flag, accessToken)

        // A null response, failed status or null body becomes, for flag "beta" with default true,
        // ("beta", true).
        return response?.takeIf { it.isSuccessful }?.body()
            ?: FeatureFlagFeatureEnabledResponse(flag, defaultValue)
    }
}
