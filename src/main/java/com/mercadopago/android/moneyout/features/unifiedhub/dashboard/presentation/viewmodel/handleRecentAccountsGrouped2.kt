/*
 * Counts the accounts flagged as recent and emits a grouped-accounts status built from that count
 * and the response body. A loading status follows.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.GroupedAccountsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LoadingStatus

private suspend inline fun TransferDashboardViewModel.handleRecentAccountsGrouped2(
            recentAccounts: List<RecentAccount>?,
            responseBody: TransferDashboardBody
        ) {
            // A null list counts as empty. The check isRecent == true drops both false and null
            // flags, so flags [true, null, false, true] give 2.
            val numberOfRecentAccounts = (recentAccounts ?: emptyList()).filter { it.isRecent == true }.size
            emitStatus(GroupedAccountsStatus(responseBody, numberOfRecentAccounts))
            emitStatus(LoadingStatus)
        }
