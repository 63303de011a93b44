/*
 * Declares the legacy dashboard calls: a validation GET with a Unit body, so only the status and
 * error payload matter, and a contacts GET. Both send the fixed header X-Unified-Input-Flow:
 * legacy and return Response, so failures arrive as statuses rather than exceptions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface LegacyUnifiedDashboardService {

    @Authenticated
    @GET("mobile/transfer/dashboard_validations")
    @Headers("X-Unified-Input-Flow: legacy")
    suspend fun validateLegacyDashboard(
        @Query("skipped_modal_id") skippedModalId: String?,
        @Query("flow_id") flowId: String?
    ): Response<ApiResponse<Unit>>

    @Authenticated
    @GET("mobile/transfer/contacts")
    @Headers("X-Unified-Input-Flow: legacy")
    suspend fun getLegacyContacts(
        @Header("latitude") latitude: Double?,
        @Header("longitude") longitude: Double?,
        @Query("template_id") templateId: String?,
        @Query("flow_id") flowId: String?
    ): Response<ApiResponse<UnifiedDashboardResponse>>

    companion object
}
