/*
 * Declares the authenticated GET call that fetches the Launch flag for one user and initiative,
 * with both values placed in the URL path.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ou.onboarding_unificado.data.source.network.dto.Launch
import retrofit2.http.GET
import retrofit2.http.Path

internal interface LaunchApi {
    @Authenticated
    @GET("onboarding-unificado/launch/{userId}/{initiative}")
    suspend fun launch(@Path("userId") userId: String, @Path("initiative") initiative: String): Launch
}
