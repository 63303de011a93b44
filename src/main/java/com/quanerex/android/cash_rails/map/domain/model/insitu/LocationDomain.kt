/*
 * Holds a latitude and longitude pair, where either value may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class LocationDomain(
    val lat: Double?,
    val lng: Double?
)
