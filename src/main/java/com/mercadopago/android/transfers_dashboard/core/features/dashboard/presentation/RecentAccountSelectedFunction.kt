/*
 * Handles a tap on a recent account: tracks it when it has a track, sets the shared TransferMode
 * to a recent-account mode, records the selection with no id, then opens its deeplink.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.transfer.TransferMode
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ModeType
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccountsModel

private class RecentAccountSelectedFunction(
        private val receiver: TransferDashboardActivity
) : (RecentAccountsModel.RecentAccount) -> Unit {
    override fun invoke(recentAccount: RecentAccountsModel.RecentAccount) {
        recentAccount.track?.let {
            receiver.trackEvent(it)
        }
        // Set before openDeeplink runs and never reset here, so the mode stays until something
        // else changes it.
        TransferMode.mode = ModeType.ALL_SITES_RECENT_ACCOUNT

        // Unlike profile items, every recent account is recorded, even one whose deeplink starts
        // with "/accounts"; a null deeplink becomes an empty string.
        receiver.commonsViewModel.value.onAccountSelected(
                recentAccount.deeplink.orEmpty(),
                null
        )

        receiver.openDeeplink(recentAccount.deeplink)
    }
}
