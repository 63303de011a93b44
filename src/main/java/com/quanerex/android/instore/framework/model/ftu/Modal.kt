/*
 * Describes a modal: its type string, content, layout flags, dismissibility and optional actions,
 * all nullable.
 */
package com.quanerex.android.instore.framework.model.ftu

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.TrackingInfo

/**
 * headerFixed and trackingInfo are private yet still count in equals, hashCode and toString.
 */
@Model
data class Modal(
    val typeModal: String?,
    val modalContent: ModalContent?,
    val contentVariation: String?,
    val buttonGroupFixed: Boolean?,
    private val headerFixed: Boolean?,
    val dismissible: Boolean?,
    val actions: List<DynamicAction>? = null,
    private val trackingInfo: TrackingInfo?
)
