/*
 * Contract for suspending location lookups: a fresh request reporting success or failure through
 * GeolocationResult, and a nullable last known fix.
 */
package com.quanerex.android.location.api

import android.content.Context
import com.quanerex.android.location.api.model.Geolocation
import com.quanerex.android.location.api.model.GeolocationResult
import com.quanerex.android.location.api.utils.LocationOptions

interface GeolocationProvider {
    suspend fun requestLocation(
        context: Context,
        enabled: Boolean,
        timeout: Long = 10000L,
        options: LocationOptions = defaultOptions
    ): GeolocationResult

    suspend fun getLastKnownLocation(context: Context): Geolocation?

    companion object {
        // One shared instance built from an untouched Builder, used whenever requestLocation is
        // called without options.
        val defaultOptions: LocationOptions = LocationOptions(LocationOptions.Builder())
    }
}
