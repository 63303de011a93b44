/*
 * Emits RecentAccountsHiddenStatus and then LoadingStatus. This is the reverse of
 * handleRecentAccounts2, where loading comes first and the content status second.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentAccountsHiddenStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LoadingStatus

private suspend inline fun TransferDashboardViewModel.handleRecentAccounts3() {
            emitStatus(RecentAccountsHiddenStatus)
            emitStatus(LoadingStatus)
        }
