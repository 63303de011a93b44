/*
 * Starts one location request through GeolocationManager and suspends until a GeolocationResult is
 * received on mainChannel. Each call detaches the shared subscriber and stops running updates,
 * then subscribes again and starts a new request. The channel and scope live in the object, so
 * every call replaces what the previous one created.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation

import android.content.Context
import com.quanerex.android.location.core.GeolocationManager
import com.quanerex.android.location.core.utils.LocationSettings
import com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation.model.GeolocationResult
import com.quanerex.android.mlwebkit.utils.coroutines.SingleChannel
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.utils.events.subscriber.CoreEventSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal const val WEBKIT_LOCATION_TOPIC = "location_callback_event_topic"

/**
 * Requests a single location update and waits for its result on the location callback topic.
 */
internal object LocationProvider {

    /**
     * Both lateinit fields are assigned only inside awaitLocation. Reading them before the first
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var mainChannel: SingleChannel<GeolocationResult>
    lateinit var coroutinesScope: CoroutineScope
    val locationCallbackSubscriber = CoreEventSubscriber(GeolocationEventReceiver())

    suspend fun awaitLocation(context: Context): GeolocationResult? {
        // Detaching the subscriber and stopping updates first clears whatever an earlier call left
        // running before a new request begins.
        WebkitEvents.unsubscribe(
            WEBKIT_LOCATION_TOPIC,
            locationCallbackSubscriber
        )
        GeolocationManager.getInstance(context).stopUpdates()
        WebkitEvents.subscribe(
            WEBKIT_LOCATION_TOPIC,
            locationCallbackSubscriber
        )
        val geoLocationManager = GeolocationManager.getInstance(context)
        // Only these two builder fields are set, so the others keep the builder's defaults.
        val locationSettings = LocationSettings(
            LocationSettings.Builder().apply {
                enabled = false
                networkEnabled = true
            }
        )
        geoLocationManager.obtainLocation(
            context,
            true,
            120000,
            locationSettings
        )
        mainChannel = SingleChannel()
        coroutinesScope = CoroutineScope(Dispatchers.Main)
        // This suspends on the channel created just above. GeolocationAction treats a null return
        // as geolocation not available.
        return mainChannel.receive()
    }
}
