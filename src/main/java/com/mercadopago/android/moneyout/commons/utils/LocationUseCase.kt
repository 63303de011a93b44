/*
 * Wraps two suspend calls on a geolocation API in runCatching, so a null context or anything
 * thrown by the API comes back as a failed Result instead of propagating to the caller.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.content.Context
import com.quanerex.android.location.api.model.Geolocation

class LocationUseCase {
    /**
     * Created on first use, so building the use case does not build the API.
     */
    private val geolocationApi: com.quanerex.android.location.api.d by lazy { GeolocationApi() }

    suspend fun getSavedLocation(context: Context?): Result<Geolocation?> =
        runCatching {
            requireNotNull(context) { "Context cannot be null" }
            geolocationApi.a(context)
        }

    suspend fun obtainLocation(context: Context?): Result<com.quanerex.android.location.api.model.a> =
        runCatching {
            requireNotNull(context) { "Context cannot be null" }
            geolocationApi.a(context, true, 5000L)
        }
}
