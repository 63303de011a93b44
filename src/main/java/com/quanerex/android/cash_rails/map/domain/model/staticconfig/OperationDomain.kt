/*
 * Holds one named operation's map settings as an immutable value; @Parcelize generates the
 * Parcelable code, so instances can be put in Android bundles or intents.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import android.os.Parcelable
import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType
import kotlinx.parcelize.Parcelize

/**
 * Only the search range, store states, nearby count and zoom radius may be null.
 */
@Parcelize
data class OperationDomain(
    val operationName: String,
    val searchRange: SearchRangeDomain?,
    val storesStatus: List<StoreStateType>?,
    val storesToShowNear: Int?,
    val zoomRadiusInMeters: Int?,
    val zoomTargetType: ZoomTargetType,
    val showCluster: Boolean,
) : Parcelable
