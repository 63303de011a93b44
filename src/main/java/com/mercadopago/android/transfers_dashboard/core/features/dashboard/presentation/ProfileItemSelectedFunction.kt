/*
 * Handles a tap on a profile item: tracks it with the same three extras used for option clicks,
 * records the selection in the commons view model unless its deeplink starts with "/accounts",
 * then opens the deeplink.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.extensions.merge
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profiles

private class ProfileItemSelectedFunction(
        private val receiver: TransferDashboardActivity
) : (Profiles) -> Unit {
    override fun invoke(accountItem: Profiles) {
        receiver.run {
            val extraTracks = hashMapOf(
                    "is_favorite" to accountItem.isFavorite.toString(),
                    "from_search_filter" to currentQuery.isNotEmpty().toString(),
                    "from_favorites_filter" to binding.dashboardRecentAccounts.favoritesFilter.favoritesOnly.toString()
            )
            trackEvent(accountItem.track?.let { it.copy(extraData = merge(it.extraData, extraTracks)) })
            // A null deeplink counts as empty here, so it is recorded as an empty string, while
            // openDeeplink below still receives null.
            if (!accountItem.deeplink.orEmpty().startsWith("/accounts")) {
                commonsViewModel.value.onAccountSelected(
                    accountItem.deeplink.orEmpty(),
                    accountItem.id
                )
            }
            // Opens the deeplink whether or not the selection was recorded above.
            openDeeplink(accountItem.deeplink)
        }
    }
}
