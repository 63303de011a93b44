/*
 * Sets the waiting state and then at once the pending state, so PendingState is the status left
 * after the call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.PendingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.WaitingState

private suspend fun TransferDashboardViewModel.handleRecentAccountsWaiting() {
    setStatus(WaitingState)
    setStatus(PendingState)
}
