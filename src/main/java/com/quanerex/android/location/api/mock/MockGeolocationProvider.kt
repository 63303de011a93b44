/*
 * Stub provider returning fixed coordinates 1.0, 1.0 whatever arguments it gets; it never fails
 * and never returns null.
 */
package com.quanerex.android.location.api.mock

import android.content.Context
import com.quanerex.android.location.api.GeolocationProvider
import com.quanerex.android.location.api.model.Geolocation
import com.quanerex.android.location.api.model.GeolocationResult
import com.quanerex.android.location.api.utils.LocationOptions

class MockGeolocationProvider : GeolocationProvider {
    override suspend fun getLastKnownLocation(context: Context): Geolocation? {
        // Uses the two-argument constructor, so creationDate is the current hour and provider
        // stays null.
        return Geolocation(1.0, 1.0)
    }

    override suspend fun requestLocation(
        context: Context,
        enabled: Boolean,
        timeout: Long,
        options: LocationOptions
    ): GeolocationResult {
        return GeolocationResult.Success(Geolocation(1.0, 1.0))
    }
}
