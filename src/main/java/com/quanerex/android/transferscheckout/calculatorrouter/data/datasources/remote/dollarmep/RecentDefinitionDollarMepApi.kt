/*
 * Declares the authenticated Retrofit GET for the recent definition lookup, which returns dollar
 * MEP account data inside the API response envelope.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataDollarMep
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface RecentDefinitionDollarMepApi {
    /**
     * Unlike the amount picker call, the flow type travels as a header here, and type and value
     * are required, non-null query parameters.
     */
    @GET("recent-definition")
    @Authenticated
    suspend fun getRecentDefinition(
        @Header("Journey-Id") journeyId: String,
        @Header("X-Flow-Id") flowId: String,
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Header("X-Flow-Type-Id") flowTypeId: String,
        @Query("type") typeId: String,
        @Query("value") valueType: String
    ): Response<ApiResponse<AccountDataDollarMep>>
}
