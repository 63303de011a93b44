/*
 * Returns the device's last known location as a LocationModel once location permission is granted,
 * and null when it is refused. The lastLocation task from the fused client is turned into a
 * suspending result by listeners that receive the coroutine's continuation.
 */
package com.quanerex.android.mp.network.data.metadata.remote.provider

import com.google.android.gms.location.FusedLocationProviderClient
import com.quanerex.android.mp.network.domain.metadata.domain.LocationModel
import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleLocationProvider(
    private val locationProviderClient: FusedLocationProviderClient,
    private val permissionProvider: PermissionProvider
) {

    suspend fun getLocation(): LocationModel? {
        val isAccepted = permissionProvider.requestLocationPermission()
        // Permission is checked first, so lastLocation is only requested after the user has
        // accepted.
        if (!isAccepted) return null

        val task = locationProviderClient.lastLocation

        // Suspends until the task's success or failure listener resumes the continuation.
        return suspendCancellableCoroutine { continuation ->
            task.addOnSuccessListener(OnSuccessAdapter(LocationContinuationCallback(continuation, this)))
                .addOnFailureListener(ResumeOnFailureListener(continuation))
        }
    }
}
