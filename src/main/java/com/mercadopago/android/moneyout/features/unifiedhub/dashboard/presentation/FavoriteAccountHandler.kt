/*
 * Handles a favorite toggle on a recent account by adding the activity's filter state to the
 * track, sending it, and then having the view model store the change.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class FavoriteAccountHandler(private val receiver: TransferDashboardActivity) :
    (Boolean, String?, String, Int, Track?, String) -> Unit {
    override fun invoke(isFavorite: Boolean, selectedDealId: String?, selectedDeepLink: String, position: Int, track: Track?, profileId: String) {
        val extraData = track?.extraData ?: HashMap()
        // The flags are stored as "true" or "false" strings, and a non-empty pendingFlowId counts
        // as coming from search.
        extraData["from_search_filter"] = "${receiver.pendingFlowId.isNotEmpty()}"
        extraData["from_favorites_filter"] = "${receiver.binding.dashboardRecentAccounts.favoritesFilter.isFilteringByFavorites}"
        receiver.trackEvent(track?.copy(extraData = extraData))
        receiver.viewModel.setFavoriteAccount(isFavorite, selectedDealId, selectedDeepLink, position, profileId)
    }
}
