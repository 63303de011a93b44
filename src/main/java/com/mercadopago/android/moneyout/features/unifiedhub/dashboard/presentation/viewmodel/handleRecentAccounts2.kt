/*
 * Emits a loading status, then a recent-accounts status that carries the given list unchanged,
 * even when the list is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LoadingStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentAccountsStatus

private suspend inline fun TransferDashboardViewModel.handleRecentAccounts2(recentAccounts: List<RecentAccount2>?) {
            // LoadingStatus is sent first, so collectors receive it before the list status.
            emitStatus(LoadingStatus)
            emitStatus(RecentAccountsStatus(recentAccounts))
        }
