/*
 * Wraps DashboardApi so callers receive the ApiResponse body instead of a Retrofit Response. Each
 * call goes through getBodyOrThrow with its own ErrorCodes value as fetchErrorType: one for
 * deleting a recent account and one for fetching the dashboard.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TransferDashboardHeaderResponse

class TransferDashboardService(
    private val transferDashboardApi: DashboardApi
) {
    suspend fun deleteRecentAccount(recentId: String): ApiResponse<Unit> =
        transferDashboardApi.deleteRecentAccount(recentId).getBodyOrThrow(
            fetchErrorType = ErrorCodes.DELETE_RECENT_ACCOUNT
        )

    /**
     * The model type is nullable here, so code reading this result must handle a missing model.
     */
    suspend fun getTransferDashboardHeaderResponse(
        flowId: String?,
        skippedModalId: String?,
        grouped: Boolean?,
        skipRegulateUser: Boolean
    ): ApiResponse<TransferDashboardHeaderResponse?> =
        transferDashboardApi.getTransferDashboardHeaderResponse(
            flowId, skippedModalId, grouped, skipRegulateUser
        ).getBodyOrThrow(fetchErrorType = ErrorCodes.FETCH_DASHBOARD)
}
