package com.quanerex.android.wallet.home.metadata.location

/**
 * Gives the device's current location, or null when there is none. The google
 * GoogleLocationProvider implements it and CurrentLocationService calls it. (Written for the
 * callers: the first commit holds only an empty Java shell of this interface.)
 */
interface LocationProvider {
    suspend fun fetchLocation(): GeoLocation?
}
