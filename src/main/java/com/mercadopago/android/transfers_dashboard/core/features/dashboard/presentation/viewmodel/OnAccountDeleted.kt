/*
 * Deletes a recent account through the dashboard use cases and hands the response and the
 * account's recent id to the delete handler.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.viewmodel

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts

internal suspend fun TransferDashboardViewModel.onAccountDeleted(
    account: RecentAccounts.RecentAccount?
) {
    // A null account ends the call before any delete request is made.
    account ?: return
    val response = dashboardUseCases.deleteRecentAccountUseCase(account.recentId)
    handleDeleteResponse(response, account.recentId)
}
