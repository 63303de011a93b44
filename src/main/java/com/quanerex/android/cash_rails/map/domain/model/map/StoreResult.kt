/*
 * Sealed set of outcomes for a store lookup on the map. The outcome is a redirect string, a filled
 * result with map points and carousel cards, or an empty result that carries a snackbar message in
 * their place. Callers can branch exhaustively with when over the three subclasses.
 */
package com.quanerex.android.cash_rails.map.domain.model.map

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.MapPointTrack
import com.quanerex.android.cash_rails.map.presentation.map.model.MapRulesAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.ToolbarFilterAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs

sealed class StoreResult {

    data class StoreRedirectResult(
        val redirect: String
    ) : StoreResult()

    /**
     * Only this case carries map point tracks and carousel cards. searchUserLocation may be null,
     * while currentUserLocation is always present.
     */
    data class StorePointsResult(
        val track: TrackAttrs?,
        val currentUserLocation: LatLng,
        val searchUserLocation: LatLng?,
        val isNearArea: Boolean,
        val toolbarFilter: ToolbarFilterAttrs?,
        val mapPointTracks: List<MapPointTrack>,
        val itemsCarousel: List<StoreDetailCardAttrs>,
        val searchButton: ButtonAttrs,
        val currentLocationButton: ButtonAttrs,
        val viewBrandsButton: ButtonAttrs?,
        val noInternetMessageSnackBar: String,
        val mapRulesAttrs: MapRulesAttrs?
    ) : StoreResult()

    /**
     * Shares the location, button, toolbar and rules fields with StorePointsResult, but replaces
     * the points and carousel with emptyMessageSnackBar.
     */
    data class StoresEmptyResult(
        val track: TrackAttrs?,
        val currentUserLocation: LatLng,
        val searchUserLocation: LatLng?,
        val isNearArea: Boolean,
        val emptyMessageSnackBar: String,
        val toolbarFilter: ToolbarFilterAttrs?,
        val searchButton: ButtonAttrs,
        val currentLocationButton: ButtonAttrs,
        val viewBrandsButton: ButtonAttrs?,
        val noInternetMessageSnackBar: String,
        val mapRulesAttrs: MapRulesAttrs?
    ) : StoreResult()
}
