/*
 * Sends each unhandled account-filter result to the dashboard activity: outcomes that carry
 * accounts go to the recent-accounts list and empty outcomes go to the no-results view.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyListState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptySearchState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FilterAccountsEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FilterAccountsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FilterAccountsSuccess

internal class FilterAccountsObserver(private val activity: TransferDashboardActivity) :
    (Event<FilterAccountsStatus>) -> Unit {

    override fun invoke(event: Event<FilterAccountsStatus>) {
        // A null content means there is nothing to show, and the call returns without touching the
        // UI.
        val status = event.getContentIfNotHandled() ?: return
        // FilterAccountsEmpty still passes its accounts to showRecentAccounts instead of the
        // no-results view. EmptySearchState passes a null subtitle, while EmptyListState supplies
        // both title and subtitle.
        when (status) {
            is FilterAccountsSuccess -> activity.showRecentAccounts(status.accounts)
            is EmptySearchState -> activity.showNoResults(status.title, null)
            is FilterAccountsEmpty -> activity.showRecentAccounts(status.accounts)
            is EmptyListState -> activity.showNoResults(status.title, status.subtitle)
        }
    }
}
