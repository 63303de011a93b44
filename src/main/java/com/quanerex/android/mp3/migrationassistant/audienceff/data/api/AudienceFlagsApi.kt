/*
 * Declares an authenticated endpoint that evaluates a single audience flag by name. It returns the
 * whole Retrofit Response so callers can check where the body came from.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp3.migrationassistant.audienceff.data.network.FeatureFlagDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface AudienceFlagsApi {

    @Authenticated
    @GET("YOUR_APP_ID/audiences/evaluate")
    @Headers("Cache-Control: no-cache")
    suspend fun evaluateFlag(
        @Query("flag_name") flagName: String
    ) : Response<FeatureFlagDto>
}
