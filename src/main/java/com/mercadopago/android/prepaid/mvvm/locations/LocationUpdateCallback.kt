/*
 * Reacts to fused-location updates: when the result holds at least one location, it asks the
 * activity's view model to move the user marker on the bound map view, passing the activity's
 * provider client and an invoker built with 3.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.quanerex.android.singleplayer.prepaid.databinding.LocationsActivityBinding

internal class LocationUpdateCallback(private val activity: NewLocationsActivity) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.locations
        if (!locations.isEmpty()) {
            (activity.viewModel as NewLocationsViewModel).updateUserMarkerLocation(
                activity.providerClient,
                (activity.binding as LocationsActivityBinding).mapView,
                NewLocationsInvoker(activity, 3)
            )
        }
    }
}
