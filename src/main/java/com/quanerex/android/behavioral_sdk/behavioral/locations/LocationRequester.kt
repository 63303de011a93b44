package com.quanerex.android.behavioral_sdk.behavioral.locations

import com.google.android.gms.location.LocationRequest
import com.quanerex.android.behavioral_sdk.behavioral.managers.LocationManager2
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.core.GeolocationManager

/**
 * A trigger object with a request method to define who should process the result of the fetched location.
 */
internal class LocationRequester(
  val locationProvider: LocationAware
) {

  internal inner class Callback {
    val requester: LocationRequester
      get() = this@LocationRequester
  }

  val callback = Callback()
  var locationCallback: LocationManager2? = null

  /**
   * Stops any previous updates, initializes the geolocation receiving handler and starts the core
   * GeolocationManager to fetch the user's location, which when found will trigger the
   * onLocationFetched event towards the locationCallback provided.
   */
  fun requestLocation(locationCallback: LocationManager2, locationRequest: LocationRequest) {
    // The provider must be a LocationEventHandler; any other LocationAware throws
    // ClassCastException here.
    val handler = locationProvider as LocationEventHandler

    // Earlier updates are torn down first, so the handler is never subscribed twice and old
    // updates cannot reach the new locationCallback.
    DataDispatcher.unsubscribe("location_callback_event_topic", handler)
    GeolocationManager.getInstance(handler.context).stopUpdates()

    handler.callback = null
    this.locationCallback = locationCallback

    // The callback is attached before subscribing, so the first event delivered already finds this
    // requester.
    DataDispatcher.subscribe("location_callback_event_topic", handler.apply { callback = this@LocationRequester.callback })
    GeolocationManager.getInstance(handler.context).requestLocationUpdates(handler.context, locationRequest)
  }
}
