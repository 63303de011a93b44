/*
 * Retrofit declaration of the authenticated GET limits call, which LimitsHomeService invokes
 * inside makeSafeRequest.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.LimitsHomeResponse
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LimitsHomeApi {
    /**
     * flowId is sent as the flow_id query parameter. The raw Response keeps the HTTP status
     * alongside the ApiResponse body.
     */
    @Authenticated
    @GET("limits")
    suspend fun getLimits(
        @Query("flow_id") flowId: String,
    ): Response<ApiResponse<LimitsHomeResponse>>
}
