/*
 * Starts location tracking for the user location use case when the activity is an AbstractActivity
 * and the repository's context provider returns a context. It first unsubscribes the repository
 * from the location callback topic and removes the provider's current updates, then subscribes
 * again and requests new updates. Because of that teardown, calling this repeatedly keeps one
 * subscription instead of stacking them.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.userlocation

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.location.LocationProvider
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.cashin.payer.v2.data.repositories.userlocation.UserLocationRepository

internal fun UserLocationViewModel.executeUseCase(activity: FragmentActivity) {
    // A null userLocationUseCase makes the whole call a no-op.
    userLocationUseCase?.run {
        if (activity is AbstractActivity) {
            (repository as UserLocationRepository).apply {
                contextProvider.get()?.also {
                    // Drop any previous subscription and updates before starting new ones
                    contextProvider.get()?.let { currentContext ->
                        DataDispatcher.unsubscribe("location_callback_event_topic", this)
                        LocationProvider.getInstance(currentContext).removeLocationUpdates()
                    }
                    DataDispatcher.subscribe("location_callback_event_topic", this)
                    val locationProvider = LocationProvider.getInstance(it)
                    val locationRequest = LocationRequest().apply {
                        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        // Interval is in milliseconds, and updates need at least 10 metres of
                        // movement.
                        setInterval(30L)
                        setSmallestDisplacement(10f)
                    }
                    locationProvider.requestLocationUpdates(it, locationRequest)
                }
            }
        }
    }
}
