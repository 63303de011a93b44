/*
 * Runs the provider on a dispatcher under a timeout, so getLocation returns coordinates, returns
 * null on timeout, or throws.
 */
package com.quanerex.android.wallet.home.metadata.location

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Obtains the current location from [locationProvider], giving up after 5 seconds. */
class CurrentLocationService (
    private val locationProvider: LocationProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getLocation(): GeoLocation? {
        return withContext(dispatcher) {
            // Only the timeout becomes null; a null from the provider is thrown as an exception to
            // the caller.
            withTimeoutOrNull(5000L) {
                locationProvider.fetchLocation()
                    ?: throw Exception("No location obtained")
            }
        }
    }

    companion object
}
