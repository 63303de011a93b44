/*
 * Completes a pending location request from the task's result, turning a non-null fix into
 * latitude and longitude, or resuming with null when the task returned no location.
 */
package com.quanerex.android.wallet.home.metadata.google

import android.location.Location
import com.quanerex.android.wallet.home.metadata.location.GeoLocation
import kotlinx.coroutines.CancellableContinuation

class LocationSuccessListener(
    private val continuation: CancellableContinuation<GeoLocation?>,
    private val provider: GoogleLocationProvider
) : Function1<Location?, Unit> {

    override fun invoke(location: Location?) {
        // Only latitude and longitude are kept.
        if (location != null) {
            continuation.resumeWith(Result.success(
                GeoLocation(location.latitude, location.longitude)
            ))
        } else {
            provider.toString()
            continuation.resumeWith(Result.success(null))
        }
    }
}
