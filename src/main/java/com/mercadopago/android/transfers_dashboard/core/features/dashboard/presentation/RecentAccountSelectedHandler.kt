/*
 * Handles the tap on a recent account. It tracks the account when a track exists and stores it as
 * the selected account, then saves its deeplink as user input with no profile id and opens it.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.viewModels.RecentViewModel
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccountsModel

class RecentAccountSelectedHandler(private val receiver: TransferDashboardActivity) :
    (RecentAccountsModel.RecentAccount) -> Unit {
    override fun invoke(recentAccount: RecentAccountsModel.RecentAccount) {
        recentAccount.track?.let { receiver.trackScreen(it) }
        receiver.viewModel.saveRecentAccountSelected(recentAccount)
        (receiver.recentViewModel.value as RecentViewModel).saveUserInput(
            recentAccount.deeplink ?: "",
            null
        )
        // A null deeplink is saved as "" above but still passed here as null.
        receiver.openDeeplink(recentAccount.deeplink)
    }
}
