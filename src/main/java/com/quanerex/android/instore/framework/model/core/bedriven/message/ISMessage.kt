package com.quanerex.android.instore.framework.model.core.bedriven.message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.TrackingInfo
import java.io.Serializable

/**
 * Message pattern.
 * Optionally it may contain actions.
 */
@Model
data class ISMessage(
    val type: String? = null,
    val title: String? = null,
    val body: String? = null,
    val thumbnail: String? = null,
    val actions: List<DynamicAction>? = null,
    val trackingInfo: TrackingInfo? = null,
    val hierarchy: String? = null,
    val isDismissable: Boolean? = null
) : Serializable
