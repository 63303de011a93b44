/*
 * Model for one validation message, optionally tied to a field id and tracking info.
 */
package com.quanerex.android.instore.commons.validations.feedback

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.TrackingInfo

/**
 * Callers cannot read type, yet it still counts in equality.
 */
@Model
data class ValidationFeedback(
    val fieldId: String?,
    private val type: String,
    val trackingInfo: TrackingInfo?,
    val message: String
)
