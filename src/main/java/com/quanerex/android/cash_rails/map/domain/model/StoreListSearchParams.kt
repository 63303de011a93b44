package com.quanerex.android.cash_rails.map.domain.model

import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList

/**
 * This class represents the params needed to retrieve a store list.
 *
 * @property filters list of selected filters.
 * @property currentUserLocation current location of user.
 * @property searchUserLocation location of user used to search.
 */
data class StoreListSearchParams(
    var filters: ArrayList<String>,
    val currentUserLocation: LatLng?,
    val searchUserLocation: LatLng?
)
