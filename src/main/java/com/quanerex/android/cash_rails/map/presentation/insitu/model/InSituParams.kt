/*
 * Groups store ids, a Google Maps LatLng position and a listener contract into one immutable
 * value.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.map.presentation.insitu.InSituSheetContract

data class InSituParams(
    val storeIds: List<String>,
    val userLocation: LatLng,
    val listeners: InSituSheetContract
)
