/*
 * Latitude and longitude sent in requests, kept as nullable strings rather than numbers.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

@SuppressWarnings("LongParameterList")
data class GeoLocationRequestApiModel(
    val lat: String?,
    val lng: String?,
)
