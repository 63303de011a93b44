/*
 * Declares the Retrofit endpoints for reading one limits section and for saving limit changes,
 * both marked @Authenticated and both sending a flow_id query parameter. Each suspending call
 * returns the raw Retrofit Response wrapping an ApiResponse, so checking the status and handling
 * errors is left to the caller.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsDetailResponse
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsUpdateBody
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LimitsDetailApi {


    @Authenticated
    @GET("limits/{sectionId}")
    suspend fun getLimitsDetail(
        @Path("sectionId") sectionId: String,
        @Query("flow_id") flowId: String
    ): Response<ApiResponse<LimitsDetailResponse>>

    /**
     * When isRestyling is null, Retrofit leaves the is_restyling parameter out of the request.
     */
    @Authenticated
    @PUT("limits")
    suspend fun updateLimits(
        @Body body: LimitsUpdateBody,
        @Query("flow_id") flowId: String,
        @Query("is_restyling") isRestyling: Boolean?,
    ): Response<ApiResponse<Any>>

}
