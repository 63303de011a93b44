/*
 * Handles a tap on a recent profile. It sends the track with favorite and filter flags merged in,
 * saves the profile as user input unless its deeplink points to accounts, and then opens the
 * deeplink.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profiles

import kotlin.collections.hashMapOf

internal class RecentProfileSelectedHandler(private val receiver: TransferDashboardActivity) :
    (Profiles) -> Unit {
    override fun invoke(profile: Profiles) {
        with(receiver) {
            val deeplinkForProfile = profile.deeplink
            val extraData = hashMapOf(
                "is_favorite" to "${profile.isFavorite}",
                "from_search_filter" to "${pendingFlowId.isNotEmpty()}",
                "from_favorites_filter" to "${binding.dashboardRecentAccounts.favoritesFilter.isFilteringByFavorites}"
            )
            val track = profile.track
            trackEvent(track?.copy(extraData = track.extraData.mergeWithFlowIds(extraData)))
            // A deeplink containing "/accounts" skips the save, so "x/accounts/1" is only opened.
            // A null deeplink is saved as an empty string together with the profile id.
            if (deeplinkForProfile?.contains("/accounts") != true) {
                recentViewModel.value.saveUserInput(
                    deeplink = deeplinkForProfile ?: "",
                    profileId = profile.id
                )
            }
            openDeeplink(deeplink = deeplinkForProfile)
        }
    }
}
