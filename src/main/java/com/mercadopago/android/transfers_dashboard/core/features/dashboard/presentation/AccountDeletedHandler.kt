/*
 * Forwards each deleted recent account to the dashboard view model's onAccountDeleted, so the view
 * model can be passed wherever a RecentAccount-to-Unit function is expected.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccountsModel
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.viewmodel.TransferDashboardViewModel

class AccountDeletedHandler(private val receiver: TransferDashboardViewModel) :
    (RecentAccountsModel.RecentAccount) -> Unit {
    override fun invoke(recentAccount: RecentAccountsModel.RecentAccount) {
        receiver.onAccountDeleted(recentAccount)
    }
}
