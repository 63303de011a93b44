/*
 * Forwards a deleted recent account to the dashboard view model's onAccountDeleted, as a function
 * object usable wherever a (RecentAccount) -> Unit callback is expected.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccountsModel
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.viewmodel.DashboardViewModel

private class AccountDeletedFunction(
        private val receiver: DashboardViewModel
) : (RecentAccountsModel.RecentAccount) -> Unit {
    override fun invoke(recentAccount: RecentAccountsModel.RecentAccount) {
        receiver.onAccountDeleted(recentAccount)
    }
}
