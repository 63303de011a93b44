/*
 * Renders filter results on the dashboard from consumed status events cast to StatusMarker,
 * ignoring null payloads. Each state either shows account data or shows a no-results message.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DefaultState
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FavoriteEmpty
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FilterEmpty
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FilteredState
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.StatusMarker

class FilterAccountsStatusHandler(private val receiver: TransferDashboardActivity) :
    (Event<*>) -> Unit {
    override fun invoke(event: Event<*>) {
        (event.consume() as StatusMarker?)?.let { status ->
            when (status) {
                is DefaultState -> {
                    // DefaultState and FilteredState render identically through
                    // showRecentAccounts.
                    receiver.showRecentAccounts(status.data)
                }
                is FilterEmpty -> {
                    // An empty search result passes null as the second argument.
                    receiver.showNoResults(status.message, null)
                }
                is FilteredState -> {
                    receiver.showRecentAccounts(status.data)
                }
                is FavoriteEmpty -> {
                    // An empty favorites filter, by contrast, also forwards status.odr.
                    receiver.showNoResults(status.message, status.odr)
                }
            }
        }
    }
}
