/*
 * Declares the Retrofit endpoints that delete and list recent accounts and load the dashboard
 * header, each authenticated and suspending. Every call returns the raw Response around
 * ApiResponse, so the caller checks the status; TransferDashboardService does this through
 * bodyOrThrow.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.framework

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.RecentAccountsResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TransferDashboardHeaderResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TransferDashboardApi {

    @Authenticated
    @DELETE("mobile/transfer/recent_account/{recent_id}")
    suspend fun deleteRecentAccount(
        @Path("recent_id") recentId: String
    ): Response<ApiResponse<Unit>>

    @Authenticated
    @GET("mobile/transfer/recent_accounts")
    suspend fun getRecentAccounts(): Response<ApiResponse<RecentAccountsResponse>>

    /**
     * A null flowId, journeyId or skippedModalId drops that header or query parameter from the
     * request, while skipValidationModals is always sent as true or false.
     */
    @Authenticated
    @GET("transfer/dashboard")
    suspend fun getTransferDashboardHeader(
        @Header("Flow-Id") flowId: String?,
        @Header("Journey-Id") journeyId: String?,
        @Query("skipped_modal_id") skippedModalId: String?,
        @Query("skip_validation_modals") skipValidationModals: Boolean
    ): Response<ApiResponse<TransferDashboardHeaderResponse>>

    companion object
}
