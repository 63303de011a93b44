/*
 * Declares the Retrofit endpoints for the transfer dashboard: one GET that loads the dashboard
 * with optional query filters and one DELETE that removes a recent account by id. Both return the
 * raw Response, so status checks and body extraction are left to the caller.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TransferDashboardHeaderResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DashboardApi {

    /**
     * The skip flag is sent under the query name not_regulated_user. Retrofit leaves any of the
     * three nullable queries out of the URL when its value is null.
     */
    @GET("mobile/transfer/dashboard")
    @Authenticated
    suspend fun getTransferDashboardHeaderResponse(
        @Query("flow_id") flowId: String?,
        @Query("skipped_modal_id") skippedModalId: String?,
        @Query("grouped") grouped: Boolean?,
        @Query("not_regulated_user") skipRegulateUser: Boolean
    ): Response<ApiResponse<TransferDashboardHeaderResponse>>

    @DELETE("mobile/transfer/recent_account/{recent_id}")
    @Authenticated
    suspend fun deleteRecentAccount(
        @Path("recent_id") recentId: String
    ): Response<ApiResponse<Unit>>

    companion object DashboardApiState
}
