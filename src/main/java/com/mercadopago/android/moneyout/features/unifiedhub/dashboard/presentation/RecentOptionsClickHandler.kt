/*
 * Handles a tap on a recent profile's options. It builds favorite and filter flags, sends the
 * track with those flags merged in, and then has the view model build the options bottom sheet
 * from the same flags.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.google.android.gms.internal.mlkit_vision_common.L3
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profiles

import kotlinx.coroutines.delay

import kotlin.collections.hashMapOf

internal class RecentOptionsClickHandler(private val receiver: TransferDashboardActivity) :
    (Profiles.Options, Boolean, Int, Track?) -> Unit {
    override fun invoke(options: Profiles.Options, isFavorite: Boolean, position: Int, track: Track?) {
        // Every value is a string such as "true" or "false". This one map is both merged into the
        // track and passed to createBottomSheetModel.
        val extraData = hashMapOf(
            "is_favorite" to "$isFavorite",
            "from_search_filter" to "${receiver.pendingFlowId.isNotEmpty()}",
            "from_favorites_filter" to "${receiver.binding.dashboardRecentAccounts.favoritesFilter.isFilteringByFavorites}"
        )
        receiver.trackEvent(track?.let { it.copy(extraData = it.extraData.mergeWithFlowIds(extraData)) })
        // While a transfer is in progress, the keyboard is hidden first and the sheet model is
        // built after a 200 ms delay; otherwise it is built at once with the same arguments.
        if (receiver.isTransferInProgress) {
            ViewUtils.hideKeyboard(receiver, receiver.binding.dashboardRecentAccounts.dashboardRecentAccountsSearchContainer)
            L3.b {
                delay(200L)
                receiver.viewModel.createBottomSheetModel(options, isFavorite, position, extraData)
            }
        } else {
            receiver.viewModel.createBottomSheetModel(options, isFavorite, position, extraData)
        }
    }
}
