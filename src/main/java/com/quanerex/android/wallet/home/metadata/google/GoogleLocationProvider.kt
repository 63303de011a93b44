/*
 * Reads the Play services last known location as a suspending call, feeding the task's success and
 * failure callbacks into one continuation; a disabled provider returns null without contacting the
 * client.
 */
package com.quanerex.android.wallet.home.metadata.google

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.quanerex.android.wallet.home.metadata.location.GeoLocation
import com.quanerex.android.wallet.home.metadata.location.LocationProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GoogleLocationProvider(
    private val locationProviderClient: FusedLocationProviderClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val enabled: Boolean): LocationProvider {

    override suspend fun fetchLocation(): GeoLocation? {
        if (!enabled) return null

        return withContext(dispatcher) {
            // Stays suspended until one listener resumes it: success gives coordinates or null,
            // and failure rethrows the task's exception.
            suspendCancellableCoroutine { continuation ->
                val lastLocation: Task<Location> = locationProviderClient.lastLocation

                lastLocation
                    .addOnSuccessListener(TaskSuccessAdapter(LocationSuccessListener(continuation, this@GoogleLocationProvider)))
                    .addOnFailureListener(LocationFailureListener(continuation))
            }
        }
    }
}
