/*
 * Handles clicks on the locations screen, picking the action from the numeric type given at
 * construction. Types 0 and 1 act on a LocationsActivity: 0 starts locating the user on the map,
 * and 1 searches for points around the map center last recorded by MapStateListener. Any other
 * type acts on a NewLocationsActivity and searches around its pending location. The activity
 * passed in must match the type, otherwise the cast in onClick throws ClassCastException.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.location.Location
import android.view.View
import com.mercadopago.android.prepaid.common.activities.AbstractBaseActivity
import kotlin.math.abs
import androidx.core.view.isVisible

class LocationsClickListener(val activity: AbstractBaseActivity, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val locationsActivity = activity as LocationsActivity
                locationsActivity.isSearching = true
                locationsActivity.fetchUserLocation(locationsActivity.fusedLocationClient, locationsActivity.binding.mapView, null)
            }
            1 -> {
                val locationsActivity = activity as LocationsActivity
                val point = locationsActivity.landedPoint
                // Nothing happens until the map has reported a landed center.
                if (point != null) {
                    // The button stays hidden until MapStateListener records another map center
                    // and shows it again.
                    locationsActivity.binding.searchAreaButton.isVisible = false
                    locationsActivity.showLoading(true)
                    val viewModel = locationsActivity.viewModel as LocationsViewModel?
                    if (viewModel != null) {
                        val source = (viewModel.modelState?.value as MapParams?)?.source
                        val address = locationsActivity.pendingAction
                        val latLng = point.latLng

                        // Search radius in km: distance from the visible center to its western edge, at least 1
                        val visibleRegion = locationsActivity.binding.mapView.visibleRegion
                        val westLongitude = visibleRegion.southwest.longitude
                        val center = Location("center")
                        center.latitude = visibleRegion.center.latitude
                        center.longitude = visibleRegion.center.longitude
                        val westEdge = Location("center")
                        westEdge.latitude = center.latitude
                        westEdge.longitude = westLongitude
                        // Metres are divided by 1000 and truncated, so 2500 m gives 2, while 600 m
                        // gives 0 and falls back to a radius of 1 below.
                        val distanceKm = abs(center.distanceTo(westEdge) / 1000).toInt()
                        val radius = if (distanceKm >= 1) distanceKm else 1

                        // Reads the same MapParams state as source above, so both are null when
                        // that state is absent.
                        val placeName = ((locationsActivity.viewModel as LocationsViewModel?)?.modelState?.value as MapParams?)?.placeName
                        viewModel.fetchMapPoints(source, address, latLng, radius, placeName)
                    }
                }
            }
            else -> {
                val newLocationsActivity = activity as NewLocationsActivity
                val location = newLocationsActivity.pendingLocation
                // Without a pending location the click does nothing, and the search reuses the
                // zoom of the pending action.
                if (location != null) {
                    newLocationsActivity.onNewAreaSearch(location, newLocationsActivity.pendingAction.zoom, null)
                }
            }
        }
    }
}
