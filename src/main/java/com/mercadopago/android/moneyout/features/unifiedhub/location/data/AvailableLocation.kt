/*
 * Successful LocationResult2 that carries the Geolocation a request returned.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.location.data

import com.quanerex.android.location.api.model.Geolocation

data class AvailableLocation(
    val location: Geolocation
) : LocationResult2
