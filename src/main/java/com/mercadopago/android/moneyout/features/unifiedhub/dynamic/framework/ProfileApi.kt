/*
 * Declares the authenticated Retrofit endpoints under v1/profiles. The two GETs return Response so
 * callers can inspect the HTTP status before unwrapping the body. The PATCH and DELETE return
 * ApiResponse directly, so with suspend Retrofit a non-2xx status is thrown as an exception
 * instead.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos.ProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

    @GET("v1/profiles/{profile_id}")
    @com.quanerex.android.authentication.annotation.Authenticated
    suspend fun getProfile(@Path("profile_id") profileId: String): Response<ApiResponse<ProfileResponse>>

    @GET("v1/profiles/{profile_id}/accounts")
    @com.quanerex.android.authentication.annotation.Authenticated
    suspend fun getProfileAccounts(
        @Path("profile_id") profileId: String,
        @Query("flow_id") flowId: String,
        @Header("journey-id") journeyId: String,
        @Query("template_id") templateId: String?
    ): Response<ApiResponse<ProfileResponse>>

    /**
     * The JsonObject is sent as the raw request body, so the caller fully controls which profile
     * fields are patched.
     */
    @PATCH("v1/profiles/{profile_id}")
    @com.quanerex.android.authentication.annotation.Authenticated
    suspend fun updateProfile(
        @Path("profile_id") profileId: String,
        @Body body: JsonObject
    ): ApiResponse<Unit>

    @DELETE("v1/profiles/{profile_id}/accounts/{account_id}")
    @com.quanerex.android.authentication.annotation.Authenticated
    suspend fun deleteAccount(
        @Path("profile_id") profileId: String,
        @Path("account_id") accountId: String
    ): ApiResponse<Unit>
}
