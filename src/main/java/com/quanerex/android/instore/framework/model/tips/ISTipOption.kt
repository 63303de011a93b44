/*
 * Describes one selectable tip, including its ordering, labels, type, amount, default flag,
 * excluded payment methods and tracking data.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import java.io.Serializable
import java.math.BigDecimal

/**
 * The var defaultSelection is the only mutable field, and changing it alters the data class's
 * equals and hashCode, so mutate it only outside hashed collections.
 */
@Model
data class ISTipOption(
    val sort: Int,
    val title: ISLabel?,
    val description: ISLabel?,
    val type: String?,
    val tipAmount: BigDecimal?,
    var defaultSelection: Boolean?,
    val excludedPaymentMethods: List<String>?,
    val trackingInfo: TrackingInfo?
) : Serializable
