/*
 * Checks a named feature flag through the rest adapter, using the caller's token when one is given
 * and an unauthenticated request otherwise.
 */
package com.quanerex.android.authentication.data.source

import com.quanerex.android.authentication.data.model.AuthenticatedBearer
import com.quanerex.android.authentication.data.model.FeatureFlagFeatureEnabledResponse
import com.quanerex.android.authentication.networking.FeatureFlagRestAdapter
import retrofit2.Response

internal class FeatureFlagRemoteDataSource(private val featureFlagAdapter: FeatureFlagRestAdapter) {

    suspend fun isFeatureEnabled(flag: String, accessToken: String?): Response<FeatureFlagFeatureEnabledResponse>? {
        // run is inline, so the return inside it exits isFeatureEnabled directly; a null token or
        // a null authenticated response falls through to the unauthenticated call below.
        accessToken?.run {
            val bearer = AuthenticatedBearer(this)
            val result = featureFlagAdapter.igniteService.isFeatureEnabled(flag, bearer.value)
            if (result != null) return result
        }
        return featureFlagAdapter.igniteService.isFeatureEnabled(flag)
    }
}
