/*
 * Declares the Retrofit calls for the limits-management endpoints: reading a dashboard, periods,
 * per-type details and calculator figures, and writing periods and details with PUT bodies. Each
 * call is a suspend function that returns the raw Retrofit Response wrapping an ApiResponse, so
 * callers check the HTTP status and the body themselves. Every call carries @Authenticated. Paths
 * are relative and resolve against the base URL of the Retrofit instance that builds the proxy.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.commons.entities.RemoteModel
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.network.response.RemotePixLimitsModel
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsUpdateBody
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation.ReauthMarker
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface PixLimitsApi {
    @Authenticated
    @GET("limits-management")
    suspend fun getLimitsDashboard(): Response<ApiResponse<RemoteModel>>

    @Authenticated
    @GET("limits-management/periods")
    suspend fun getLimitsPeriods(): Response<ApiResponse<RemotePixLimitsModel>>

    /**
     * The body is serialized by the Retrofit instance's converter, and the ApiResponse<Any>
     * payload stays untyped.
     */
    @Authenticated
    @PUT("limits-management/periods")
    suspend fun updateLimitsPeriods(
        @Body limitsPeriodsUpdateBody: LimitsPeriodsUpdateBody
    ): Response<ApiResponse<Any>>

    /**
     * The type value is sent as a query string, for example limits-management/details?type=X, on
     * the same path that updateLimits writes with PUT.
     */
    @Authenticated
    @GET("limits-management/details")
    suspend fun getLimitsDetails(
        @Query("type") type: String,
    ): Response<ApiResponse<RemoteModel>>

    // Updating limits requires re-authentication
    @Authenticated
    @ReauthMarker
    @PUT("limits-management/details")
    suspend fun updateLimits(
        @Body body: LimitUpdateRequest
    ): Response<ApiResponse<Any>>

    /**
     * Both values become query parameters in declaration order, for example
     * limits-management/calculator?type=A&period=B.
     */
    @Authenticated
    @GET("limits-management/calculator")
    suspend fun getLimitsCalculator(
        @Query("type") type: String,
        @Query("period") period: String
    ): Response<ApiResponse<RemotePixLimitsModel>>
}
