/*
 * Receives location results for the code screen: a fix is copied into the activity's code request,
 * and a failure reports a location friction.
 */
package com.quanerex.android.instore.inputcode.ui

import com.quanerex.android.instore.core.location.LocationCallback2
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError

class GasStationLocationCallback(private val activity: GasStationCodeActivityKT) : LocationCallback2 {

    /**
     * Nothing is stored while the activity's request is null.
     */
    override fun onSuccess(geolocation: Geolocation) {
        activity.request?.latitude = geolocation.latitude
        activity.request?.longitude = geolocation.longitude
    }

    override fun onError(error: GeolocationError) {
        // Sent only when the activity's flowTracker is set; the error's details are not included.
        activity.flowTracker?.let { TrackingHelper2.sendFriction("screen", "/instore/shell/request_location", null, "unknow_location_error", "user", HashMap()) }
    }
}
