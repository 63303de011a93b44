/*
 * Carries one operation's settings from the remote static configuration; RuleApiModel holds a list
 * of these.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is nullable, so readers must handle any absent value.
 */
@Keep
@Model
data class OperationApiModel(
    val name: String?,
    val searchRange: SearchRangeApiModel?,
    val storesStatus: List<String>?,
    val storesToShowNear: Int?,
    val zoomRadius: Int?,
    val zoomTarget: String?,
    val cluster: Boolean?
)
