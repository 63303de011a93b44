package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.DashboardRemoteSource
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardStatus

/**
 * Asynchronously retrieves the transfer dashboard response for a given flow ID and
 * updates the ViewModel's state.
 *
 * @param flowId The unique identifier for the transfer flow.
 * @param skippedModalId The id of the skipped modal, if any.
 * @param grouped Whether the grouped dashboard is requested.
 * @param skipRegulateUser Whether the user regulation step is skipped.
 */
private suspend fun TransferDashboardViewModel.getTransferDashboardResponse(
    flowId: String,
    skippedModalId: String?,
    grouped: Boolean?,
    skipRegulateUser: Boolean,
) {
    (crowdingRepository as DashboardRemoteSource).prepare()
    // Status is set before the suspending fetch, so it holds while the request runs.
    updateStatus(DashboardStatus)
    // flowId is stored on the session before the request, so it is set even if the fetch fails.
    transferFlowSession.flowId = flowId
    val response =
        remoteSources.dashboardSource.fetchDashboard(
            flowId,
            skippedModalId,
            grouped,
            skipRegulateUser,
        )
    handleApiResponse(response)
}
