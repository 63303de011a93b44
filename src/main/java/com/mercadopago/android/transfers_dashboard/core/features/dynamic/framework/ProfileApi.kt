/*
 * Retrofit interface that sends a partial profile update as a PATCH request. The profile id goes
 * into the path, the changes go as a JSON body, and the call returns an ApiResponse with no
 * payload.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.framework

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.PATCH

interface ProfileApi {

    @Authenticated
    @PATCH("v1/profiles/{profile_id}")
    suspend fun updateProfile(
        @Path("profile_id") profileId: String,
        @Body body: JsonObject,
    ): ApiResponse<Unit>
}
