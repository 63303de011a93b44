/*
 * Unwraps a dashboard filter event and tells the activity what to show, either a list of recent
 * accounts or an empty state with a message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.Default
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FavoriteEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FilterEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.Filtered

// Reacts to the filter-accounts status events of the dashboard.
internal class FilterAccountsStatusHandler(
    private val activity: TransferDashboardActivity
) : kotlin.jvm.functions.Function1<Event<DashboardEvent>, kotlin.Unit> {

    override fun invoke(event: Event<DashboardEvent>) {
        // A null from consume() means nothing is shown.
        event.consume()?.let { handleFilterAccountsStatus(it) }
    }

    private fun handleFilterAccountsStatus(event: DashboardEvent) {
        // Default and Filtered both render their data through the same call. FilterEmpty passes
        // null where FavoriteEmpty passes its odr, so only the favorites empty state gets that
        // extra value.
        when (event) {
            is Default -> activity.showRecentAccounts(event.data)
            is Filtered -> activity.showRecentAccounts(event.data)
            is FilterEmpty -> activity.showNoResultState(event.message, null)
            is FavoriteEmpty -> activity.showNoResultState(event.message, event.odr)
        }
    }
}
