package com.quanerex.android.behavioral_sdk.behavioral.locations

import android.content.Context
import android.location.Location
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.location.core.GeolocationManager
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 *
 * Converts location events into android location objects.
 *
 */
internal class LocationEventHandler(
  val context: Context
) : LocationAware, EventListener2 {

  var callback: LocationRequester.Callback? = null

  /**
   * A location takes precedence: the error key is read only when the bundle carries no location.
   */
  override fun onEvent(bundle: Bundle) {
    bundle.getParcelable<Geolocation>("location")?.let { geolocation ->
      callback?.run {
        // The flag is read on every event and defaults to false, so updates stop unless the flag
        // resolves to enabled.
        if (!FeatureFlagChecker.isFeatureEnabled("behavioral_location_enabled", false)) {
          // Location disabled remotely: stop listening and receiving updates
          val handler = requester.locationProvider as LocationEventHandler
          DataDispatcher.unsubscribe("location_callback_event_topic", handler)
          GeolocationManager.getInstance(handler.context).stopUpdates()
          handler.callback = null
        } else {
          // Only the provider name, latitude and longitude are copied. A null provider gives a
          // Location with no provider name.
          requester.locationCallback?.onLocationFetched(Location(geolocation.provider?.name).apply {
            latitude = geolocation.latitude
            longitude = geolocation.longitude
          })
        }
      }
      return
    }
    // Errors are dropped while no callback is attached.
    bundle.getParcelable<GeolocationError>("error")?.let { error ->
      callback?.run {
        requester.locationCallback?.onGeolocationError(error)
      }
    }
  }

  override fun engineClass(): Class<out BaseEventDispatcher> = BaseEventDispatcher::class.java

  override fun threadMode(): ThreadMode = ThreadMode.CALLER

  companion object
}
