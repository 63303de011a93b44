/*
 * Declares the authenticated Retrofit call that fetches the transfer calculator; the journey id
 * travels as a header and every other argument as a query parameter.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface CalculatorMLBApi {
    /**
     * Retrofit omits a query parameter whose value is null, so initial_amount and
     * multitransfer_template_id are sent only when the caller supplies them.
     */
    @Authenticated
    @GET("wrapper/mobile/transfer/calculator")
    suspend fun getCalculator(
        @Header("Journey-Id") journeyId: String,
        @Query("flow_id") flowId: String,
        @Query("calculator_router") calculatorRouter: Boolean,
        @Query("transfer_method") transferMethod: String,
        @Query("idempotency_key") idempotencyKey: String,
        @Query("account") account: String,
        @Query("initial_amount") initialAmount: Double?,
        @Query("multitransfer_template_id") multitransferTemplateId: String?
    ): Response<ApiResponse<Any>>
}
