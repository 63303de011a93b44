package com.quanerex.android.cash_rails.map.data.remote.model.insitu

// Coordinates are kept as strings as received.
data class GeoLocationApiModel(
    val lat: String?,
    val lng: String?
)
