package com.quanerex.android.discounts.payers.detail.view.sections.map.mapper

import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.maps.MapPoint

// Coordinates that truncate to (0, 0) are treated as an unset location.
internal fun Geolocation.toMapPoint() = if (latitude.toInt() == 0 && longitude.toInt() == 0) null else MapPoint(
    latitude,
    longitude
)
