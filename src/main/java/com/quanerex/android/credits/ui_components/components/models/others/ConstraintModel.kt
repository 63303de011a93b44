/*
 * Describes one input validation rule: its type string, the feedback kind and the events that
 * trigger it. It can also carry an optional data map, an optional message and an optional callback
 * for invalid values.
 */
package com.quanerex.android.credits.ui_components.components.models.others

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType

import java.io.Serializable

/**
 * Generated equals and hashCode include the data map and the invalidValueEvent callback.
 */
@Model
data class ConstraintModel(
    val type: String,
    val feedback: ValidationFeedbackType,
    val events: List<ValidationEventType>,
    val data: Map<String, Any>? = null,
    val message: String? = null,
    val invalidValueEvent: (() -> Unit)? = null,
) : Serializable
