/*
 * Positions the camera for the results view. When near the area, it fits a zoom to the given
 * radius and reports that zoom. It then marks the user on the map and centers on the searched
 * location, or on the user's own location when there is none.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.map.presentation.map.MapEvent
import com.quanerex.android.cash_rails.map.presentation.map.MapZoomUtils
import com.quanerex.android.cash_rails.map.presentation.map.extensions.setUserLocation
import com.quanerex.android.maps.views.MapView

/**
 * Configures the map location and zoom.
 */
@Composable
internal fun ConfigureMapLocation(
    isNearArea: Boolean,
    mapView: MapView,
    zoomRadiusInMeters: Int,
    userLocation: LatLng,
    searchUserLocation: LatLng?,
    onEvent: (MapEvent) -> Unit,
) {
    // Reruns only when either location changes. isNearArea and zoomRadiusInMeters are captured at
    // launch, so changing only those has no effect until a location changes.
    LaunchedEffect(key1 = userLocation, key2 = searchUserLocation) {
        if (isNearArea) {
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
        val location = searchUserLocation ?: userLocation
        mapView.moveCameraToLocation(location)
    }
}
