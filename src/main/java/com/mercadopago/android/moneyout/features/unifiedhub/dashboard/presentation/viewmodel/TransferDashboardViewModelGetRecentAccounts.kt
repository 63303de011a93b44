package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentAccountsCache
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountInfo

/**
 * Retrieves recent accounts from the cache and updates the UI state.
 *
 * This suspending function reads the cached accounts, wraps them in a
 * [DeleteAccountInfo] instance and then calls [updateRecentAccounts]
 * so that the ViewModel state is notified of the result.
 */
private suspend fun TransferDashboardViewModel.getRecentAccounts() {
    // Throws ClassCastException when recentAccountsRepository is not a RecentAccountsCache, so
    // nothing is then read or updated.
    recentAccountsRepository as RecentAccountsCache
    // The list is read from RecentAccountsCache itself, not through the repository instance.
    val recentAccounts = RecentAccountsCache.recentAccounts
    val data = DeleteAccountInfo(recentAccounts)
    updateRecentAccounts(data)
}
