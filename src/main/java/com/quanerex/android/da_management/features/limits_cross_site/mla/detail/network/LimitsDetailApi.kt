/*
 * Declares the Retrofit endpoints for reading, confirming and resetting limits. Each is a suspend
 * call marked @Authenticated and carries the flow id as the flow_id query parameter. Responses
 * come back as Retrofit Response wrappers around ApiResponse, so the HTTP status and the body
 * reach the caller together.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsDetailResponse
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsToRestoreBodyDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsUpdateBodyDto
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LimitsDetailApi {
    /**
     * The cap id fills the {id} path segment, so "42" requests limits/42.
     */
    @Authenticated
    @GET("limits/{id}")
    suspend fun fetchLimitsDetail(
        @Path("id") capId: String,
        @Query("flow_id") flowId: String
    ): Response<ApiResponse<LimitsDetailResponse>>

    /**
     * Sends the whole list as the JSON body of a single PUT. The payload type is Any because
     * nothing in this file reads it.
     */
    @Authenticated
    @PUT("limits")
    suspend fun confirmLimits(
        @Body limitsToConfirm: List<LimitsUpdateBodyDto>,
        @Query("flow_id") flowId: String
    ): Response<ApiResponse<Any>>

    @Authenticated
    @PUT("limits/reset")
    suspend fun resetLimits(
        @Body limitsToRestoreBodyDto: List<LimitsToRestoreBodyDto>,
        @Query("flow_id") flowId: String
    ): Response<ApiResponse<Any>>
}
