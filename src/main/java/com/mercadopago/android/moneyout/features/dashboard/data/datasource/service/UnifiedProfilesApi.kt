/*
 * Declares PATCH and DELETE calls on a profile addressed by id, with the PATCH sending an
 * arbitrary Gson JsonObject as its body. Both return ApiResponse directly, so Retrofit throws on a
 * non-2xx status instead of returning a response to inspect.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.service

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.DELETE
import retrofit2.http.PATCH

internal interface UnifiedProfilesApi {
    @PATCH("v1/profiles/{profile_id}")
    @Authenticated
    suspend fun updateProfile(
        @Path("profile_id") profileId: String,
        @Body body: JsonObject
    ): ApiResponse<Unit>

    @DELETE("v1/profiles/{profile_id}")
    @Authenticated
    suspend fun deleteProfile(
        @Path("profile_id") profileId: String
    ): ApiResponse<Unit>

    companion object
}
