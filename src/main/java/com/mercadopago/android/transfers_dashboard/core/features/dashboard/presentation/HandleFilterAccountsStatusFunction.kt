/*
 * Routes filter status events from the view model to the activity's recent-accounts section.
 * ProfileSelectedStatus and FilterSuccessStatus show the accounts they carry, while
 * FilterErrorStatus and FilterAccountsStatus show the empty state instead.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FilterAccountsStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FilterErrorStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FilterStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FilterSuccessStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ProfileSelectedStatus

private class HandleFilterAccountsStatusFunction(
        private val receiver: TransferDashboardActivity
        ) : (Event<FilterStatus>) -> Unit {
    override fun invoke(event: Event<FilterStatus>) {
        receiver.run {
            // A null result from getContentIfNotHandled leaves the list exactly as it was.
            event.getContentIfNotHandled()?.let { status ->
                when (status) {
                    is ProfileSelectedStatus -> showRecentAccounts(status.accounts)
                    is FilterErrorStatus -> showRecentAccountsEmpty(status.message, null)
                    is FilterSuccessStatus -> showRecentAccounts(status.accounts)
                    is FilterAccountsStatus -> showRecentAccountsEmpty(
                        title = status.title,
                        subtitle = status.subtitle
                    )
                }
            }
        }
    }
}
