/*
 * Receives dispatcher events on the location topic and hands the first location or error found in
 * the bundle to the current callback. It then unsubscribes itself, so each subscription delivers
 * at most one result.
 */
package com.quanerex.android.instore.core.location

import android.os.Bundle
import android.os.Parcelable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError

internal class LocationCallbackListener(
    var callback: LocationCallback? = null
) : LocationTracker, EventListener {

    override fun engineClass(): Class<out BaseEventDispatcher> = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // A location wins: if a bundle holds both keys, only onSuccess fires. The safe cast gives
        // null for a missing key or for another Parcelable type.
        val location = bundle.getParcelable<Parcelable>("location") as? Geolocation
        if (location != null) {
            // With no callback set, the result is dropped, but the listener still unsubscribes.
            callback?.onSuccess(location)
            DataDispatcher.unsubscribe("location_callback_event_topic", this)
            return
        }
        // Reached only when there is no location. A bundle with neither key is ignored, and the
        // listener stays subscribed for a later event.
        val error = bundle.getParcelable<Parcelable>("error") as? GeolocationError
        if (error != null) {
            callback?.onError(error)
            DataDispatcher.unsubscribe("location_callback_event_topic", this)
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
