/*
 * Declares a Retrofit endpoint that sends an authenticated GET to "congrats", with a journey
 * header plus flow, amount and limit-type query parameters, and returns the raw Response wrapping
 * an ApiResponse that carries no payload.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.data.datasources.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface PixLimitsCongratsApi {

    /**
     * Retrofit leaves out any of these parameters whose value is null, so the request may carry
     * none of them.
     */
    @GET("congrats")
    @Authenticated
    suspend fun getCongrats(
        @Header("Journey-Id") journeyId: String?,
        @Query("flow_id") flowId: String?,
        @Query("amount") amount: BigDecimal?,
        @Query("limit_type") limitType: String?,
    ): Response<ApiResponse<Unit>>
}
