/*
 * Adapts the dashboard view model's account-deletion callback into a plain (RecentAccount) ->
 * Unit, so it can be passed wherever such a function is expected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel.TransferDashboardViewModel

internal class AccountDeletedHandler(private val receiver: TransferDashboardViewModel) :
    (RecentAccount) -> Unit {
    override fun invoke(account: RecentAccount) {
        receiver.onAccountDeleted(account)
    }
}
