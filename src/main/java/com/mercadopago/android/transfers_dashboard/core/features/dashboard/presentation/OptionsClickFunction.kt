/*
 * Handles a click on a profile option: builds three tracking extras, sends the option's track
 * merged with them, and forwards the click to the view model. Once the activity is initialized it
 * first hides the keyboard and forwards through optionsClickDelayed inside a block passed to h3.b;
 * otherwise it forwards immediately.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.google.android.gms.internal.mlkit_vision_common.h3
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.merge
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profiles

private class OptionsClickFunction(
        private val receiver: TransferDashboardActivity
) : (Profiles.Options, Boolean, Int, Track?) -> Unit {

    override fun invoke(options: Profiles.Options, isFavorite: Boolean, position: Int, track: Track?) {
        receiver.run {
            // Example: a favorite option, query "ab", favorites filter off gives is_favorite=true,
            // from_search_filter=true, from_favorites_filter=false.
            val extraTracks = hashMapOf(
                    "is_favorite" to isFavorite.toString(),
                    "from_search_filter" to currentQuery.isNotEmpty().toString(),
                    "from_favorites_filter" to binding.dashboardRecentAccounts.favoritesFilter.favoritesOnly.toString()
            )
            // A null track sends null to trackEvent; otherwise the extras are merged into a copy's
            // extraData.
            trackEvent(track?.let { it.copy(extraData = merge(it.extraData, extraTracks)) })
            if (isInitialized) {
                ViewUtils.hideKeyboard(this, binding.dashboardRecentAccounts.dashboardRecentAccountsSearchContainer)
                h3.b {
                    optionsClickDelayed(receiver, options, isFavorite, position, extraTracks)
                }
            } else {
                // The same extras reach the view model on both paths, whether or not the track was
                // null.
                viewModel.onOptionClicked(options, isFavorite, position, extraTracks)
            }
        }
    }
}
