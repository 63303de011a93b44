/*
 * Wraps a profile item tap so the item callback receives the deeplink and profile id first. A
 * track event follows only when tracking data is present, tagged with from_search_filter "false"
 * and the favorite-filter state captured at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TrackResponse

internal class ProfileItemClick(
    val onItemClick: (String, String) -> Unit,
    val isFavoriteFilterActive: Boolean,
    val onTrack: (Track) -> Unit
) : (String, String, TrackResponse?) -> Unit {

    override fun invoke(deeplink: String, profileId: String, track: TrackResponse?) {
        onItemClick(deeplink, profileId)
        track?.let {
            onTrack(it.toTrack(mapOf("from_search_filter" to "false", "from_favorites_filter" to isFavoriteFilterActive.toString())))
        }
    }

}
