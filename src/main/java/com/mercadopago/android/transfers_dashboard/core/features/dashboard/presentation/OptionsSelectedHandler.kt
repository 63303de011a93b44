/*
 * Handles the choice of a profile option. It tracks the choice with context flags, then asks the
 * view model to build the bottom sheet model with the same flags.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.google.android.gms.internal.mlkit_vision_common.L3
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.MapExtensions
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profiles
import kotlinx.coroutines.delay

class OptionsSelectedHandler(private val receiver: TransferDashboardActivity) :
    (Profiles.Options, Boolean, Int, Track?) -> Unit {
    override fun invoke(
        option: Profiles.Options,
        isFavorite: Boolean,
        position: Int,
        optionsTrack: Track?,
    ) {
        // from_search_filter is "true" whenever sessionTag is non-empty, and from_favorites_filter
        // mirrors the favorites filter focus.
        val extraData = hashMapOf(
            "is_favorite" to isFavorite.toString(),
            "from_search_filter" to (receiver.sessionTag
                .isNotEmpty()).toString(),
            "from_favorites_filter" to (receiver.binding.dashboardRecentAccounts.favoritesFilter.focusedOnFavorites.toString())
        )

        // The option track's own extra data is merged with the flags; a null optionsTrack passes
        // null to trackScreen.
        receiver.trackScreen(optionsTrack?.copy(extraData = MapExtensions.mergeTrackingParams(optionsTrack.extraData,
            extraData)))

        // Only while isLoading is set is the keyboard hidden and the bottom sheet model built 200
        // ms later; otherwise it is built immediately.
        if (receiver.isLoading) {
            val root = receiver.binding.dashboardRecentAccounts.dashboardRecentAccountsSearchContainer
            ViewUtils.hideKeyboard(receiver, root)
            // Waits for the keyboard to close before showing the bottom sheet
            L3.b {
                delay(200L)
                receiver.viewModel.createBottomSheetModel(option, isFavorite, position, extraData)
            }
        } else {
            receiver.viewModel.createBottomSheetModel(option, isFavorite, position, extraData)
        }
    }
}
