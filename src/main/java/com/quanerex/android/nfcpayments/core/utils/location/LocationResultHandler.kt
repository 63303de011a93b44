/*
 * Takes the result of a Play services location task, writes the coordinates into a shared
 * UserLocation as strings, and then passes that object to the dispatcher.
 */
package com.quanerex.android.nfcpayments.core.utils.location

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.quanerex.android.mpinappupdates.core.action.LambdaDispatcher

internal class LocationResultHandler(
    private val callback: LambdaDispatcher,
    private val userLocation: UserLocation
) : OnSuccessListener<Location?>, OnFailureListener {

    constructor(userLocation: UserLocation, callback: LambdaDispatcher) : this(callback, userLocation)

    override fun onFailure(e: Exception) {
        // On failure, the location object is forwarded as it is, so the caller still gets a
        // callback.
        callback.invoke(userLocation)
    }

    override fun onSuccess(location: Location?) {
        // A null location triggers no callback at all, unlike onFailure.
        location?.let {
            userLocation.latitude = location.latitude.toString()
            userLocation.longitude = location.longitude.toString()
            callback.invoke(userLocation)
        }
    }
}
