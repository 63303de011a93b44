/*
 * Declares the account lookup endpoint used by DashboardResponseService.getInputValidation. The
 * operation id travels as template_id, and all four parameters are nullable, with Retrofit leaving
 * any null one out of the query string.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.InputValidationResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface UnifiedP2PApi {

    @GET("v2/account/find")
    @Authenticated
    suspend fun findAccount(
        @Query("value") query: String?,
        @Query("type") type: String?,
        @Query("template_id") operationId: String?,
        @Query("flow_id") flowId: String?,
    ): Response<ApiResponse<InputValidationResponse>>

    companion object
}
