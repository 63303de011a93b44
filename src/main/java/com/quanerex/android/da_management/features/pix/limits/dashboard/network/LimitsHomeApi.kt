/*
 * Declares the Retrofit endpoints for the limits dashboard: a GET for the dashboard keyed by a
 * flow id, plus a GET and a PUT on the same periods path. Each call is a suspend function that
 * returns the raw Retrofit Response wrapping an ApiResponse, so status handling is left to the
 * caller.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsDashboardResponse
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsResponse
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsUpdateBody
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsUpdateResponse
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface LimitsHomeApi {
    /**
     * flowId is sent as the flow_id query parameter, so flowId "abc" requests
     * dashboard?flow_id=abc.
     */
    @GET("dashboard")
    @Authenticated
    suspend fun getDashboard(
        @Query("flow_id") flowId: String
    ): Response<ApiResponse<LimitsDashboardResponse>>

    @GET("periods")
    @Authenticated
    suspend fun getPeriods(): Response<ApiResponse<LimitsPeriodsResponse>>

    @PUT("periods")
    @Authenticated
    suspend fun updatePeriods(
        @Body body: LimitsPeriodsUpdateBody
    ): Response<ApiResponse<LimitsPeriodsUpdateResponse>>

}
