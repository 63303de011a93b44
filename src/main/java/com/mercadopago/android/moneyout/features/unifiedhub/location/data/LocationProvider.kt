package com.mercadopago.android.moneyout.features.unifiedhub.location.data

/**
 * Gives the device location, waiting at most [timeoutMillis]: an [AvailableLocation] or
 * [UnavailableLocation].
 */
fun interface LocationProvider {
    suspend fun getLocation(timeoutMillis: Long): LocationResult2
}
