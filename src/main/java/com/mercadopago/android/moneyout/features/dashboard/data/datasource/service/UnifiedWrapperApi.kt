/*
 * Declares the wrapper endpoints for transfer contacts and dashboard validations that
 * DashboardResponseService calls. Both return a Retrofit Response, which that class then reads
 * with getBodyOrThrow.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.DashboardResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface UnifiedWrapperApi {

    /**
     * Coordinates go out as request headers, not query parameters, and a null coordinate leaves
     * its header out entirely.
     */
    @GET("mobile/transfer/contacts")
    @Authenticated
    suspend fun getTransferContacts(
        @Header("latitude") latitude: Double?,
        @Header("longitude") longitude: Double?,
        @Query("template_id") operationId: String?,
        @Query("flow_id") flowId: String?
    ): Response<ApiResponse<DashboardResponse>>

    @GET("mobile/transfer/dashboard_validations")
    @Authenticated
    suspend fun getDashboardValidations(
        @Query("skipped_modal_id") modalId: String?,
        @Query("flow_id") flowId: String?
    ): Response<ApiResponse<Unit>>

    companion object
}
