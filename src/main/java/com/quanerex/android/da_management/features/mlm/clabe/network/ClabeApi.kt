/*
 * Declares the Retrofit endpoints for this feature: a GET that fetches CLABE data for a flow and a
 * POST that deactivates Dimo, both marked as authenticated.
 */
package com.quanerex.android.da_management.features.mlm.clabe.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeResponse
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClabeApi {

    /**
     * flowId is sent as the flow_id query parameter.
     */
    @Authenticated
    @GET("clabe")
    suspend fun getClabe(@Query("flow_id") flowId: String): Response<ApiResponse<ClabeResponse>>

    /**
     * Sends no body, and the payload type is left as Any.
     */
    @Authenticated
    @POST("dimo/deactivate")
    suspend fun deactivateDimo(): Response<ApiResponse<Any>>
}
