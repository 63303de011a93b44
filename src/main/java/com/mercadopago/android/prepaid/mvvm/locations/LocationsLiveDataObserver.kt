/*
 * Observes the LiveData of the locations screens, with type choosing the expected value and
 * activity. Type 0 applies MapParams: menu visibility, the address kept in pendingAction, and a
 * loading state that shows while an address is set. Type 1 receives map points, creating the
 * adapter and moving the camera on the first load and updating points and center afterwards. Any
 * other type receives coordinates from CoordinatesResponseCallback and either moves the map there
 * or, on null, dispatches the fallback action.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.singleplayer.prepaid.databinding.LocationsActivityBinding
import com.mercadopago.android.prepaid.common.activities.AbstractBaseActivity
import com.mercadopago.android.prepaid.common.dto.InputResponseCoordinates
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.CollectionUtils

class LocationsLiveDataObserver(val activity: AbstractBaseActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                val params = data as MapParams?
                val locationsActivity = activity as LocationsActivity
                if (params != null) {
                    locationsActivity.menuVisible = params.isCurrentLocation
                    val address = params.address
                    locationsActivity.pendingAction = address
                    // Loading stays visible only when an address is present, because that address
                    // is later passed to the points search; an empty or null address hides it.
                    locationsActivity.showLoading(!address.isNullOrEmpty())
                }
            }
            1 -> {
                val mapPoints = data as List<PrepaidMapPoint?>
                val locationsActivity = activity as LocationsActivity
                // Loading is cleared for every result, including an empty list, which leaves the
                // map as it was.
                locationsActivity.showLoading(false)
                if (!CollectionUtils.isNullOrEmpty(mapPoints)) {
                    // The first non-empty result builds the adapter around the first point and
                    // zooms to it at level 15; later results reuse that adapter and only swap its
                    // points and center, so the camera does not move again.
                    if (!locationsActivity.binding.mapView.hasCardsAdapter()) {
                        val mapPoint = mapPoints.first()
                        locationsActivity.mapData = PrepaidMapDataAdapter(mapPoint, mapPoints.toList())
                        locationsActivity.binding.mapView.setMapPointAdapter(locationsActivity.mapData)
                        locationsActivity.binding.mapView.animateCameraToLocation(mapPoint?.latLng, 15.0f)
                    } else {
                        locationsActivity.mapData.points = mapPoints.toList()
                        val mapPoint: MapPoint? = mapPoints.first()
                        if (mapPoint != null) {
                            locationsActivity.mapData.mapCenter = MapPoint(mapPoint.latitude, mapPoint.longitude)
                        }
                        locationsActivity.binding.mapView.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val coordinates = data as InputResponseCoordinates?
                val newLocationsActivity = activity as NewLocationsActivity
                // Null arrives when decoding or the request failed; the search bar is cleared only
                // when a fallback action exists.
                if (coordinates == null) {
                    val action = newLocationsActivity.pendingAction.fallbackAction
                    if (action != null) {
                        ActionDispatcher.dispatch(newLocationsActivity.createGenericAction(action))
                        (newLocationsActivity.binding as LocationsActivityBinding)
                                .mapView
                                .updateSearchBarText("", "text")
                    }
                } else {
                    (newLocationsActivity.binding as LocationsActivityBinding)
                            .mapView
                            .updateSearchBarText(coordinates.address, "text")

                    val inputLocation = coordinates.inputLocation
                    if (inputLocation != null) {
                        val (latitude, longitude) = inputLocation
                        // Both coordinates must be present: the map then searches around them at
                        // zoom 16 and keeps them as the pending camera target.
                        if (latitude != null && longitude != null) {
                            newLocationsActivity.onNewAreaSearch(LatLng(latitude, longitude), 16.0f, coordinates.address)
                            newLocationsActivity.pendingCameraTarget = LatLng(latitude, longitude)
                        }
                    }
                }
            }
        }
    }
}
