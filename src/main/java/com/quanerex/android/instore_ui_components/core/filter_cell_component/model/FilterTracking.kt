package com.quanerex.android.instore_ui_components.core.filter_cell_component.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Both fields default to null, so a payload may omit either.
 */
@Model
data class FilterTracking(
    val trackingId: String? = null,
    val eventData: Map<String, Any>? = null
)
