/*
 * Turns one event from the location topic into a public GeolocationResult and hands it to the
 * callback. A bundle with a location key yields Success, or Failure if the parcel can't be read.
 * Any other bundle is read as a core error, and its provider and error id are mapped to the API
 * types. After a single event the receiver unsubscribes itself, so each instance serves one
 * result.
 */
package com.quanerex.android.location.core

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.location.api.model.GeolocationError
import com.quanerex.android.location.api.model.GeolocationErrorId
import com.quanerex.android.location.api.model.GeolocationProviders
import com.quanerex.android.location.api.model.GeolocationResult
import com.quanerex.android.location.core.mappers.LocationMappers
import com.quanerex.android.location.core.model.Geolocation

/**
 * Class used to receive the location results using [DataDispatcher]
 */
class LocationEventReceiver(private val callback: (result: GeolocationResult) -> Unit) :
    EventListener {

    private val mapper by lazy { LocationMappers() }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    override fun onEvent(args: Bundle) {
        // The location key alone picks the branch; a bundle with neither key ends in the "Error
        // can not be serialized" failure.
        if (args.containsKey("location")) {
            args.getParcelable<Geolocation>("location")?.let {
                // Only latitude and longitude are carried into the API Geolocation.
                callback(
                    GeolocationResult.Success(
                        result = com.quanerex.android.location.api.model.Geolocation(
                            it.latitude,
                            it.longitude
                        )
                    )
                )
            } ?: callback(
                GeolocationResult.Failure(
                    error = GeolocationError(
                        null,
                        "Location can not be serialized",
                        null,
                        Exception("Location can not be serialized")
                    )
                )
            )
        } else {
            args.getParcelable<com.quanerex.android.location.core.model.GeolocationError>(
                "error"
            )?.let {
                // The error id is matched by enum name, so each core id must exist under the same
                // name in the API enum; valueOf throws IllegalArgumentException otherwise. Core
                // providers other than GOOGLE, SAVED and NO_PROVIDER map to a null provider.
                callback(
                    GeolocationResult.Failure(
                        error = GeolocationError(
                            when (it.provider) {
                                com.quanerex.android.location.core.model.GeolocationProviders.GOOGLE ->
                                    GeolocationProviders.GOOGLE
                                com.quanerex.android.location.core.model.GeolocationProviders.SAVED ->
                                    GeolocationProviders.SAVED
                                com.quanerex.android.location.core.model.GeolocationProviders.NO_PROVIDER ->
                                    GeolocationProviders.NO_PROVIDER
                                else -> null
                            },
                            it.message,
                            it.cause?.name?.let { errorName ->
                                GeolocationErrorId.valueOf(errorName)
                            }
                        )
                    )
                )
            } ?: callback(
                GeolocationResult.Failure(
                    error = GeolocationError(
                        null,
                        "Error can not be serialized",
                        null,
                        Exception("Error can not be serialized")
                    )
                )
            )
        }

        // Runs after the callback on every path, which makes the receiver one-shot.
        DataDispatcher.unsubscribe("location_callback_event_topic", this)
    }
}
