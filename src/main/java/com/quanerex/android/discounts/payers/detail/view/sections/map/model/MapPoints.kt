/*
 * Groups an optional GPS point, an optional address point and a list of store points, with two
 * flags that report which of the user points are set.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.map.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.maps.MapPoint

@Model
data class MapPoints(
    val userGpsPoint: MapPoint?,
    val userAddressPoint: MapPoint?,
    val storePoints: List<MapPoint>
) {

    val hasUserAddressPoint get() = userAddressPoint != null

    val hasUserGpsPoint get() = userGpsPoint != null
}
