/*
 * Declares the current dashboard calls: one validation GET with a Unit body and three GETs that
 * return UnifiedDashboardResponse from different paths. Each returns Response so callers branch on
 * the status, and null arguments are omitted from the query.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UnifiedDashboardService {

    /**
     * Unlike the legacy validation, this sends the flow as flow rather than flow_id and adds no
     * flow header.
     */
    @Authenticated
    @GET("transfer/dashboard_validations")
    suspend fun validateDashboard(
        @Query("skipped_modal_id") skippedModalId: String?,
        @Query("flow") flow: String?
    ): Response<ApiResponse<Unit>>

    @Authenticated
    @GET("transfer/dashboard")
    suspend fun getDashboard(
        @Query("flow_id") flowId: String?,
        @Query("flow") flow: String?
    ): Response<ApiResponse<UnifiedDashboardResponse>>

    /**
     * The multitransfer and sellers variants add template_id to the flow_id and flow pair that
     * getDashboard sends.
     */
    @Authenticated
    @GET("transfer/multitransfer/dashboard")
    suspend fun getMultitransferDashboard(
        @Query("flow_id") flowId: String?,
        @Query("flow") flow: String?,
        @Query("template_id") templateId: String?
    ): Response<ApiResponse<UnifiedDashboardResponse>>

    @Authenticated
    @GET("transfer/sellers/dashboard")
    suspend fun getSellersDashboard(
        @Query("flow_id") flowId: String?,
        @Query("flow") flow: String?,
        @Query("template_id") templateId: String?
    ): Response<ApiResponse<UnifiedDashboardResponse>>

    companion object
}
