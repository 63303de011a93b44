/*
 * Parameter set: operation defaults to null; storeIds and geoLocation may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

import com.google.android.gms.maps.model.LatLng

data class GetInSituDataParams(
    val operation: String? = null,
    val storeIds: List<String>?,
    val geoLocation: LatLng?
)
