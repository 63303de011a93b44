/*
 * Deletes a recent account through dashboardUseCases and passes the result, with the account's
 * recentId, to handleDeleteResponse.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

internal suspend fun TransferDashboardViewModel.onAccountDeleted(account: RecentAccount?) {
    // A null account skips both the deletion and the response handling.
    account?.run {
        val recentAccountId = account.recentId
        val result = dashboardUseCases.deleteRecentAccountUseCase(recentAccountId)
        handleDeleteResponse(result, recentAccountId)
    }
}
