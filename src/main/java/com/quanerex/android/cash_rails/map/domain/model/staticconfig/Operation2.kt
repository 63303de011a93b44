/*
 * Holds one named operation's map settings: an optional search range, store status filter, nearby
 * store count and zoom radius, plus a required zoom target type and a clustering flag.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType

internal data class Operation2(
    val operationName: String,
    val searchRange: SearchRangeDomain?,
    val storesStatus: List<StoreStateType>?,
    val storesToShowNear: Int?,
    val zoomRadiusInMeters: Int?,
    val zoomTargetType: ZoomTargetType,
    val showCluster: Boolean
) {
    /**
     * Labels the output OperationDomain instead of the class's own name and lists every property
     * in declaration order.
     */
    override fun toString(): String =
        "OperationDomain(operationName=$operationName, searchRange=$searchRange, storesStatus=$storesStatus, " +
            "storesToShowNear=$storesToShowNear, zoomRadiusInMeters=$zoomRadiusInMeters, " +
            "zoomTargetType=$zoomTargetType, showCluster=$showCluster)"
}
