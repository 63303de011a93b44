/*
 * Resets the map once when the empty-stores state is first shown. When near the area, it fits the
 * zoom to a radius and reports that zoom. It then marks the user, recenters the camera, clears the
 * drawn map, hides the search bar and the search-in-this-area button, re-enables gestures and
 * emits ResetMap.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.map.presentation.map.MapEvent
import com.quanerex.android.cash_rails.map.presentation.map.MapZoomUtils
import com.quanerex.android.cash_rails.map.presentation.map.extensions.setUserLocation
import com.quanerex.android.maps.views.MapView

@Composable
internal fun MapViewWithEmptyStoresEffect(
    isNearArea: Boolean,
    mapView: MapView,
    zoomRadiusInMeters: Int,
    userLocation: LatLng,
    searchUserLocation: LatLng?,
    onEvent: (MapEvent) -> Unit,
) {
    LaunchedEffect(key1 = Unit) {
        if (isNearArea) {
            // The zoom comes from the current visible center and the view's pixel size, computed
            // before the camera moves, so the radius is fitted around the old center.
            val zoom =
                MapZoomUtils.calculateZoom(
                    mapView.visibleRegion.center,
                    zoomRadiusInMeters,
                    mapView.width,
                    mapView.height,
                )
            mapView.setZoom(zoom)
            onEvent(MapEvent.ZoomChanged(zoom))
        }
        mapView.showSearchInThisAreaButton(false)
        mapView.setUserLocation(userLocation)
        // Falls back to the user's own location when no searched location is set.
        val location = searchUserLocation ?: userLocation
        mapView.moveCameraToLocation(location)
        val onSearchButtonVisibilityChange: (Boolean) -> Unit = {}
        mapView.clearMap()
        mapView.showSearchInThisAreaButton(false)
        onSearchButtonVisibilityChange(true)
        mapView.hideSearchBar()
        mapView.enableMapGesturesInteraction()
        onEvent(MapEvent.ResetMap)
    }
}
