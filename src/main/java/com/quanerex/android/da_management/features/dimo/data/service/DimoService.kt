package com.quanerex.android.da_management.features.dimo.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeResponse
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Dimo Service.
 */
internal interface DimoService {

    /**
     * Get Dimo data.
     */
    @Authenticated
    @GET("dimo")
    suspend fun getDimo(@QueryMap queryParams: Map<String, String>?): Response<ApiResponse<ClabeResponse>>

    /**
     * Activate Dimo.
     */
    @Authenticated
    @POST("dimo/activate")
    suspend fun activateDimo(@QueryMap queryParams: Map<String, String>?): Response<ApiResponse<*>>
}
