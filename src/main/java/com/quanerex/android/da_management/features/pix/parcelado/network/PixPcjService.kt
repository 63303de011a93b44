/*
 * Declares the one authenticated GET pix_pcj call that PixPcjApi builds. It sends the journey id
 * as a header and the flow id as a query parameter.
 */
package com.quanerex.android.da_management.features.pix.parcelado.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.pix.parcelado.model.PixPcjModel
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PixPcjService {

    @Authenticated
    @GET("pix_pcj")
    suspend fun getDashboard(
        @Header("Journey-Id") journeyId: String,
        @Query("flow_id") flowId: String,
    ): Response<ApiResponse<PixPcjModel>>
}
