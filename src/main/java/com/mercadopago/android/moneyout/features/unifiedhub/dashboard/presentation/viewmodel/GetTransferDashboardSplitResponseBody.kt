/*
 * Fetches the dashboard body by delegating straight to getDashboardBodyResponse, with no extra
 * handling.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

private suspend fun TransferDashboardViewModel.getTransferDashboardSplitResponseBody() =
    getDashboardBodyResponse()
