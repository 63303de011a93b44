/*
 * Sets map display rules: zoom radius in meters, zoom target type and clustering.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model

import com.quanerex.android.cash_rails.commons.ZoomTargetType

internal data class MapRulesAttrs(
    val zoomRadiusInMeters: Int,
    val zoomTargetType: ZoomTargetType,
    val showCluster: Boolean,
)
