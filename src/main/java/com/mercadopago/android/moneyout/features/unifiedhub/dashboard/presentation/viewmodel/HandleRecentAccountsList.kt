/*
 * Shows the recent accounts by setting the pending state first and then the list status, so
 * observers see pending before each new list; a null list is passed on unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.PendingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowRecentAccounts

private suspend fun TransferDashboardViewModel.handleRecentAccountsList(recentAccounts: List<RecentAccount>?) {
    setStatus(PendingState)
    setStatus(ShowRecentAccounts(recentAccounts = recentAccounts))
}
