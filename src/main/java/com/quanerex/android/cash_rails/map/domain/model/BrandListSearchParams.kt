package com.quanerex.android.cash_rails.map.domain.model

import com.google.android.gms.maps.model.LatLng

/**
 * This class represents the params needed to retrieve a brand list.
 *
 * @property currentUserLocation current location of user.
 * @property searchUserLocation location of user used to search.
 * @property locationGranted whether the user has granted the location.
 */

data class BrandListSearchParams(
    private val currentUserLocation: LatLng?,
    private val searchUserLocation: LatLng?,
    val locationGranted: Boolean
)
