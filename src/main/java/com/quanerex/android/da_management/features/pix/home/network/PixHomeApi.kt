package com.quanerex.android.da_management.features.pix.home.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.pix.home.dto.PixHomeResponse
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Pix API in charge of home
 */
interface PixHomeApi {

    /**
     * Obtains Pix home data using the appropriate endpoint
     * @param journeyId sent as the Journey-Id header
     */
    @Authenticated
    @GET("home")
    suspend fun getPixHome(@Header("Journey-Id") journeyId: String): Response<ApiResponse<PixHomeResponse>>
}
