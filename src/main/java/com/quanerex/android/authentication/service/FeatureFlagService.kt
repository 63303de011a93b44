/*
 * Declares Retrofit suspend calls that GET a relative path equal to the flag id and return the raw
 * Response with the flag-enabled body.
 */
package com.quanerex.android.authentication.service

import com.quanerex.android.authentication.data.model.FeatureFlagFeatureEnabledResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface FeatureFlagService {

    @GET("{${FLAG_PATH_NAME}}")
    suspend fun isFeatureEnabled(
        @Path(FLAG_PATH_NAME) flag: String,
        @Header(AUTHORIZATION_HEADER_NAME) authorization: String
    ): Response<FeatureFlagFeatureEnabledResponse>

    /**
     * This is the same request without an Authorization header, for callers that have no token to
     * send.
     */
    @GET("{${FLAG_PATH_NAME}}")
    suspend fun isFeatureEnabled(
        @Path(FLAG_PATH_NAME) flag: String
    ): Response<FeatureFlagFeatureEnabledResponse>

    private companion object {
        private const val AUTHORIZATION_HEADER_NAME = "Authorization"
        private const val FLAG_PATH_NAME = "flag_id"
    }
}
