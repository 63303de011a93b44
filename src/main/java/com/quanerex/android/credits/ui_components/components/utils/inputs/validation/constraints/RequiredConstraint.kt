/*
 * Accepts any non-empty string. Its Builder, registered as "required", needs no data, so build()
 * depends only on the message, feedback type and event types set on ConstraintBuilder.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import androidx.annotation.Keep

import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType

internal class RequiredConstraint private constructor(
    message: String,
    feedbackType: ValidationFeedbackType,
    eventType: List<ValidationEventType>
) : Constraint(message = message, eventTypes = eventType, feedbackType = feedbackType) {
    /**
     * Only emptiness is checked, so a whitespace-only value like " " passes.
     */
    override fun validate(value: String): Boolean = value.isNotEmpty()

    /**
     * Custom Constraint Builder
     */
    @ConstraintType(type = "required")
    @Keep
    internal class Builder : ConstraintBuilder() {
        // The map is ignored and may be null without error.
        override fun withData(data: Map<String, *>?): ConstraintBuilder = this

        override fun build() = RequiredConstraint(
            message = message!!,
            feedbackType = feedbackType!!,
            eventType = eventTypes!!
        ).apply {
            this.invalidValueEvent = this@Builder.invalidEvent
        }
    }
}
