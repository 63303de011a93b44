/*
 * Retries loading the transfer dashboard: it emits a status, fetches the dashboard again and
 * passes the response to the shared handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.utils.ApiResponse2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardStatusAction

internal suspend inline fun TransferDashboardViewModel.retryTransferDashboardResponse() {
    // Emitted before the request starts, so it comes ahead of any status the handler emits.
    emitStatus(DashboardStatusAction)
    val response: ApiResponse2 = repository.dashboardService.getTransferDashboard()
    handleTransferDashboardResponse(response, true)
}
