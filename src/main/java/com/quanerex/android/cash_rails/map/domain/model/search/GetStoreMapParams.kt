/*
 * Holds a map request's filters, the current and search positions, and the radius; filters is the
 * only var, so it can be reassigned.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.google.android.gms.maps.model.LatLng

data class GetStoreMapParams(
    var filters: ArrayList<String>,
    val currentUserLocation: LatLng,
    val searchUserLocation: LatLng?,
    val searchRadius: Double,
)
