/*
 * Handles the tap on a profile. It tracks the tap with the same context flags as option selection
 * and records the deeplink as user input in the recent view model, then opens the deeplink.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.extensions.MapExtensions
import com.mercadopago.android.transfers_dashboard.core.commons.viewModels.RecentViewModel
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profiles

class ProfileSelectedHandler(private val receiver: TransferDashboardActivity) : (Profiles) -> Unit {
    override fun invoke(profile: Profiles) {
        with(profile) {
            val extraData = hashMapOf(
                "is_favorite" to isFavorite.toString(),
                "from_search_filter" to (receiver.sessionTag
                    .isNotEmpty()).toString(),
                "from_favorites_filter" to (receiver.binding.dashboardRecentAccounts.favoritesFilter.focusedOnFavorites.toString())
            )
            // A null profileTrack passes null to trackScreen; otherwise its extra data is merged
            // with the flags.
            receiver.trackScreen(profileTrack?.copy(
                extraData = MapExtensions.mergeTrackingParams(profileTrack.extraData,
                    extraData)))

            // Account links are not stored as user input
            if (deeplink?.startsWith("/accounts") != true) {
                (receiver.recentViewModel.value as RecentViewModel).saveUserInput(deeplink ?: "",
                    profileId)
            }
            // Deeplinks starting with "/accounts" are opened but not saved, and a null deeplink is
            // saved as "" yet opened as null.
            receiver.openDeeplink(deeplink)
        }
    }
}
