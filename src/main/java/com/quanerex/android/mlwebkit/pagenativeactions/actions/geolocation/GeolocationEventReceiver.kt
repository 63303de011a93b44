/*
 * Receives bundles published on the location callback topic and hands each result to the waiting
 * LocationProvider.awaitLocation call. A Geolocation under the location key becomes a Success, and
 * a GeolocationError under the error key becomes a Failure. Each result is sent on
 * LocationProvider.mainChannel from LocationProvider.coroutinesScope, both assigned by
 * awaitLocation, and the subscriber then removes itself from the topic.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation

import android.os.Bundle
import android.os.Parcelable
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation.model.GeolocationResult
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import kotlinx.coroutines.launch

/**
 * Forwards the location or the error received on the location topic to [LocationProvider.mainChannel].
 */
class GeolocationEventReceiver : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // as? yields null for a missing key or a value of another type, so such entries are
        // ignored.
        val geolocation = bundle.getParcelable<Parcelable>("location") as? Geolocation
        val geolocationError = bundle.getParcelable<Parcelable>("error") as? GeolocationError
        if (geolocation != null) {
            LocationProvider.coroutinesScope.launch {
                LocationProvider.mainChannel.send(GeolocationResult.Success(geolocation))
                // Unsubscribing after the send limits the subscription to one delivered result.
                WebkitEvents.unsubscribe(
                    WEBKIT_LOCATION_TOPIC,
                    LocationProvider.locationCallbackSubscriber
                )
            }
        }
        // Checked separately, so a bundle carrying both values sends two results.
        if (geolocationError != null) {
            LocationProvider.coroutinesScope.launch {
                LocationProvider.mainChannel.send(GeolocationResult.Failure(geolocationError))
                WebkitEvents.unsubscribe(
                    WEBKIT_LOCATION_TOPIC,
                    LocationProvider.locationCallbackSubscriber
                )
            }
        }
    }
}
