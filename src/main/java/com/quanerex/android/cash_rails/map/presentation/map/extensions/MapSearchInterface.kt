package com.quanerex.android.cash_rails.map.presentation.map.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quanerex.android.cash_rails.commons.utils.Generated
import com.quanerex.android.maps.SearchResultMapPoint
import com.quanerex.android.maps.SimpleSearchInterface
import com.quanerex.android.maps.views.MapView

internal class MapSearchInterface(
    private val view: MapView,
    private val onNewAreaSearch: (center: LatLng, diagonalLength: Double) -> Unit,
    private val onSearchButtonVisibilityChange: (visible: Boolean) -> Unit
) : SimpleSearchInterface() {

    override fun onNewQuery(query: String) {}
    override fun onMyLocationClick() {}
    override fun onSearchResultClick(mapPoint: SearchResultMapPoint) {}

    @Generated
    override fun onNewAreaSearch(latLngBounds: LatLngBounds) {
        view.showSearchInThisAreaButton(false)

        val center = view.visibleRegion.center
        val distance = FloatArray(1)
        view.visibleRegion.run {
            Location.distanceBetween(
                northeast.latitude,
                northeast.longitude,
                southwest.latitude,
                southwest.longitude,
                distance
            )
        }
        onNewAreaSearch(center, distance[0] / 2.0)
        onSearchButtonVisibilityChange(false)
    }
}
