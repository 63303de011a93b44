/*
 * Holds a message's type, title, body, thumbnail, dynamic actions, tracking info, hierarchy and
 * dismissable flag in one serializable model.
 */
package com.quanerex.android.instore.domain.models.bedriven.message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.commons.models.tracking.ISTrackingInfo
import com.quanerex.android.instore.domain.models.bedriven.action.ISDynamicAction
import java.io.Serializable

/**
 * Here hierarchy is a plain String rather than ISAndesButtonHierarchy, and isDismissable is a
 * nullable Boolean, so callers must handle null apart from true and false.
 */
@Model
data class ISMessage(
    val type: String? = null,
    val title: String? = null,
    val body: String? = null,
    val thumbnail: String? = null,
    val actions: List<ISDynamicAction>? = null,
    val trackingInfo: ISTrackingInfo? = null,
    val hierarchy: String? = null,
    val isDismissable: Boolean? = null,
) : Serializable
