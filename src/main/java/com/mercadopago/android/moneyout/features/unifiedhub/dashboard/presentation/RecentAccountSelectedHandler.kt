/*
 * Reacts to a recent account being picked: it tracks the pick, records the selection and user
 * input through the activity's view models, then opens the account's deeplink.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.commons.utils.isSiteMLC
import com.mercadopago.android.moneyout.commons.extensions.getTransferTracker
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

internal class RecentAccountSelectedHandler(private val receiver: TransferDashboardActivity) :
    (RecentAccount) -> Unit {
    override fun invoke(account: RecentAccount) {
        with(receiver) {
            account.track?.let { trackEvent(it) }
            // Only on the MLC site is the tracker's flow id taken from the intent.
            if (isSiteMLC()) {
                getTransferTracker().flowId = getFlowIdFromIntent()
            }
            viewModel.saveRecentAccountSelected(account)
            // A null deeplink is saved as an empty string, but openDeeplink still gets the raw
            // nullable value.
            recentViewModel.value.saveUserInput(
                deeplink = account.deeplink ?: "",
                profileId = null
            )
            openDeeplink(account.deeplink)
        }
    }
}
