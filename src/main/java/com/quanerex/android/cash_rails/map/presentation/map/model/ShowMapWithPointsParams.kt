/*
 * Gives the input for showing points on the map, with the clustering flag, zoom target and first
 * carousel item id.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model

import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.maps.MapPoint

internal data class ShowMapWithPointsParams(
    val mapPoints: List<MapPoint>,
    val showCluster: Boolean,
    val zoomTargetType: ZoomTargetType,
    val itemsCarouselFirstId: String
)
