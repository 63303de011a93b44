/*
 * Waits 200 milliseconds in the calling coroutine, then forwards an option click and its tracking
 * extras to the dashboard view model.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profiles
import java.util.HashMap
import kotlinx.coroutines.delay

internal suspend fun optionsClickDelayed(
    activity: TransferDashboardActivity,
    options: Profiles.Options,
    isFavorite: Boolean,
    position: Int,
    extraTracks: HashMap<String, String>
) {
    // delay suspends instead of blocking, and cancelling the coroutine during the wait drops the
    // click.
    delay(200L)
    activity.viewModel.onOptionClicked(options, isFavorite, position, extraTracks)
}
