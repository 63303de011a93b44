/*
 * Declares the authenticated Retrofit GET on the recent-definition endpoint. It sends the journey,
 * flow and idempotency identifiers as headers and a type and value as query parameters, and
 * expects account data wrapped in ApiResponse.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataLatamToPix
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface TransferValidationsLatamToPixApi {

    /**
     * The parameter order here is the order in which the service passes its arguments
     * positionally.
     */
    @Authenticated
    @GET("recent-definition")
    public suspend fun getRecentDefinition(
        @Header("Journey-Id") journeyId: String,
        @Header("X-Flow-Id") flowId: String,
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Query("type") typeId: String,
        @Query("value") valueType: String
    ): Response<ApiResponse<AccountDataLatamToPix>>
}
