/*
 * Forwards a tapped deeplink and profile id to a callback, then, when a track response is present,
 * reads the current search query from the state chosen by kind and sends the response with filter
 * extras to the tracking callback.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.UnifiedSearchState

class DeeplinkTrackingAction(
    private val onDeeplink: (String, String) -> Unit,
    private val searchState: State<*>,
    private val onTrack: (Any) -> Unit,
    private val kind: Int,
) : Function3<String, String, TrackResponse?, Unit> {

    override fun invoke(deeplink: String, profileId: String, trackResponse: TrackResponse?) {
        onDeeplink(deeplink, profileId)
        // The deeplink callback always runs first; a null track response only skips tracking.
        if (trackResponse != null) {
            // Kinds 0 and 1 hold the search screen state, the others the unified dashboard search state.
            val searchQuery = when (kind) {
                0, 1 -> (searchState.value as SearchState).searchQuery
                else -> (searchState.value as UnifiedSearchState).searchQuery
            }
            // A null query and an empty one count alike, so either sends from_search_filter as
            // "true".
            val isNoSearch = searchQuery.isNullOrEmpty()
            val trackExtras = mapOf(
                "from_search_filter" to isNoSearch.toString(),
                "from_favorites_filter" to "false"
            )
            onTrack(trackResponse.toTrackWithExtras(trackExtras))
        }
    }
}
