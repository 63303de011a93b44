/*
 * Holds a latitude and longitude pair, and either coordinate may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

internal data class LocationAttrs(
    val lat: Double?,
    val lng: Double?,
)
