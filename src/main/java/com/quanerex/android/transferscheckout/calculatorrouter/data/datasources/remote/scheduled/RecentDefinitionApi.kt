/*
 * Declares the authenticated Retrofit GET that looks up a recent definition by type and value,
 * with a response wrapping AccountDataScheduled that TransferValidationsRepository turns into
 * validation results.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataScheduled
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RecentDefinitionApi {

    /**
     * Both query parameters are non-null Strings, so every request carries type and value.
     */
    @Authenticated
    @GET("recent-definition")
    suspend fun getRecentDefinition(
        @Header("Journey-Id") journeyId: String,
        @Header("X-Flow-Id") flowId: String,
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Query("type") typeId: String,
        @Query("value") value: String
    ): Response<ApiResponse<AccountDataScheduled>>
}
