/*
 * Reacts to the map finishing its load, with type choosing the behavior. On the locations screen
 * with permission, it asks for the user's position and hands the stored center, source and place
 * name to the invoker. Without permission, it goes straight to the stored center and searches
 * points there. Other types refresh the user marker and draw the pending shape on the new
 * locations screen.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeActionInvoker
import com.quanerex.android.maps.MapLoadedCallback
import com.quanerex.android.maps.views.MapView
import com.mercadopago.android.prepaid.common.activities.AbstractBaseActivity
import java.io.Serializable

class MapLoadedListener(val activity: AbstractBaseActivity, val mapView: MapView, val type: Int) : MapLoadedCallback, Serializable {

    override fun onMapLoaded() {
        when (type) {
            0 -> {
                val locationsActivity = activity as LocationsActivity
                val center = ((locationsActivity.viewModel as LocationsViewModel?)?.modelState?.value as MapParams?)?.center
                val source = ((locationsActivity.viewModel as LocationsViewModel?)?.modelState?.value as MapParams?)?.source
                val placeName = ((locationsActivity.viewModel as LocationsViewModel?)?.modelState?.value as MapParams?)?.placeName

                if (locationsActivity.locationPermissionGranted) {
                    locationsActivity.fetchUserLocation(locationsActivity.fusedLocationClient, mapView,
                            ComposeActionInvoker(center, mapView, locationsActivity, source, placeName, 12))
                } else {
                    locationsActivity.showLoading(false)
                    // With no stored center, nothing is searched; with one, the camera zooms to 15
                    // and points are fetched with a fixed radius of 3, in place of the km radius
                    // the tap handler computes from the visible region.
                    if (center != null) {
                        mapView.animateCameraToLocation(center, 15.0f)
                        (locationsActivity.viewModel as LocationsViewModel?)?.fetchMapPoints(source, locationsActivity.pendingAction, center, 3, placeName)
                    }
                }
            }
            else -> {
                val newLocationsActivity = activity as NewLocationsActivity
                val viewModel = newLocationsActivity.viewModel as NewLocationsViewModel
                viewModel.updateUserMarkerLocation(newLocationsActivity.providerClient, mapView, NewLocationsInvoker(newLocationsActivity, 2))
                newLocationsActivity.showMapShapes(listOf(newLocationsActivity.pendingAction.shape), true)
            }
        }
    }
}
