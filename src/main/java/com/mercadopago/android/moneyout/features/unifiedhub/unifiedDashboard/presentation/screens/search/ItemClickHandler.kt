/*
 * Forwards an item tap's deeplink and profile id to the click callback, then, only when a track
 * response is present, sends a tracking event built from that response.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.runtime.State
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TrackResponse

internal class ItemClickHandler(
    private val onItemClick: (String, String) -> Unit,
    private val stateDelegate: State,
    private val onTrack: (Track) -> Unit,
) : (String, String, TrackResponse?) -> Unit {
    override fun invoke(deeplink: String, profileId: String, response: TrackResponse?) {
        onItemClick(deeplink, profileId)
        if (response != null) {
            val query = dashboardState(stateDelegate).query
            // The query is read at tap time: null or "" gives "true", while "ana" gives "false";
            // the favorites flag is fixed at "false".
            val fromSearchFilter = query.isNullOrEmpty()
                .toString()
            onTrack(
                response.toTrack(
                    mapOf(
                        Pair("from_search_filter", fromSearchFilter),
                        Pair("from_favorites_filter", "false")
                    )
                )
            )
        }
    }
}
