/*
 * Declares the authenticated dashboard GET that PixHomeDashboardApiService calls for PIX Home
 * transfer data.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResponse
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto.PixHomeTransferDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit-annotated interface for PIX Home API calls.
 */
internal interface PixHomeDashboardApi {

    /**
     * Returns the raw Retrofit Response so the caller can see both status and body; a null flowId
     * leaves flow_id out of the query.
     */
    @Authenticated
    @GET("dashboard")
    suspend fun fetchDashboard(
        @Query("flow_id") flowId: String?,
    ): Response<ApiResponse<PixHomeTransferDto>>
}
