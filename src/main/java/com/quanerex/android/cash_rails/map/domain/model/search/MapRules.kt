package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.commons.ZoomTargetType

/**
 * Model class with data object used for describe the map draw rules.
 * @property zoomRadiusInMeters number with the radius in meters to zoom in.
 * @property zoomTargetType the target type of the zoom.
 * @property showCluster boolean true if the rule is to show cluster
 */
internal data class MapRules(
    val zoomRadiusInMeters: Int,
    val zoomTargetType: ZoomTargetType,
    val showCluster: Boolean
) {
    /**
     * Replaces the generated toString, so a new property won't be printed until added here; the
     * output is labelled MapRulesDomain.
     */
    override fun toString(): String {
        return "MapRulesDomain(zoomRadiusInMeters=$zoomRadiusInMeters, zoomTargetType=$zoomTargetType, showCluster=$showCluster)"
    }
}
