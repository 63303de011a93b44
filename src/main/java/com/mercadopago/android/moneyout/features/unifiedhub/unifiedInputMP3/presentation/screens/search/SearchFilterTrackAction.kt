/*
 * Two callable adapters for picking a search result. Each forwards the deeplink and profileId to
 * onFilterSelected. When a TrackResponse is given, each also sends that track with two extras: one
 * from whether the search query is empty, and one fixed to "false". They differ only in order: the
 * filter action selects first, while the action-row one tracks first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import com.quanerex.android.ccapcommons.extensions.isNullOrEmptyText
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

class SearchFilterTrackAction(
    val onFilterSelected: (String, String) -> Unit,
    val screenState: SearchState,
    val onTrack: (Track) -> Unit
) : (String, String, TrackResponse?) -> Unit {

    override fun invoke(deeplink: String, profileId: String, trackResponse: TrackResponse?) {
        onFilterSelected(deeplink, profileId)
        // With a null trackResponse nothing is tracked, but the selection has already run.
        trackResponse?.let {
            // A null or empty query gives from_search_filter "true"; a query such as "ana" gives
            // "false".
            onTrack(it.toTrackWithExtras(
                mapOf(
                    "from_search_filter" to screenState.searchQuery.isNullOrEmpty().toString(),
                    "from_favorites_filter" to "false"
                )
            ))
        }
    }
}

class SearchActionTrackAction(
    val screenState: SearchState,
    val onFilterSelected: (String, String) -> Unit,
    val onTrack: (Track) -> Unit
) : (String, String, TrackResponse?) -> Unit {

    override fun invoke(deeplink: String, profileId: String, trackResponse: TrackResponse?) {
        trackResponse?.let {
            onTrack(it.toTrackWithExtras(
                mapOf(
                    "from_search_filter" to isNullOrEmptyText(screenState.searchQuery).toString(),
                    "from_favorites_filter" to "false"
                )
            ))
        }
        // Runs only after the track call returns.
        onFilterSelected(deeplink, profileId)
    }
}
