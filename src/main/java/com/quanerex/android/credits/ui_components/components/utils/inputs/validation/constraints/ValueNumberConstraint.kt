/*
 * Checks whether a numeric input string equals a configured number, or differs from it when
 * isEquals is false. The Builder under the "value" constraint type reads the target number and the
 * flag from a data map and throws InvalidConstraintDataException if either is missing or has the
 * wrong type. build() then joins them with the message, feedback type and event types from
 * ConstraintBuilder, so withData has to be called first.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import androidx.annotation.Keep

import com.quanerex.android.credits.ui_components.components.exceptions.InvalidConstraintDataException
import com.quanerex.android.credits.ui_components.components.utils.isNumeric
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType

internal class ValueNumberConstraint private constructor(
    private val value: Number,
    private val isEquals: Boolean,
    message: String,
    feedbackType: ValidationFeedbackType,
    eventType: List<ValidationEventType>,
) : Constraint(message = message, eventTypes = eventType, feedbackType = feedbackType) {
    override fun validate(value: String): Boolean {
        // Non-numeric input fails even when isEquals is false.
        return if (value.isNumeric()) {
            // Both sides are converted to Double, so the input "5.0" equals a configured Int 5.
            val isNumberEquals = value.toDouble() == this.value.toDouble()

            if (isEquals) isNumberEquals else !isNumberEquals
        } else false
    }

    /**
     * Custom Constraint Builder
     */
    @ConstraintType(type = "value")
    @Keep
    internal class Builder(
        private var value: Number? = null,
        private var isEquals: Boolean? = null,
    ) : ConstraintBuilder() {

        override fun withData(data: Map<String, *>?): Builder {
            // A null map throws, and it is reported as a missing "value" entry.
            data?.let {
                value = data["value"] as? Number ?: throw InvalidConstraintDataException(ValueNumberConstraint::class, Number::class, "value")
                isEquals = data[IS_EQUALS_KEY] as? Boolean ?: throw InvalidConstraintDataException(ValueNumberConstraint::class, Boolean::class, IS_EQUALS_KEY)
            } ?: throw InvalidConstraintDataException(ValueNumberConstraint::class, Number::class, "value")

            return this
        }

        /**
         * Each !! throws NullPointerException if its field was never set.
         */
        override fun build() = ValueNumberConstraint(
            value = value!!,
            isEquals = isEquals!!,
            message = message!!,
            feedbackType = feedbackType!!,
            eventType = eventTypes!!
        ).apply {
            this.invalidValueEvent = this@Builder.invalidEvent
        }

        internal companion object {
            const val IS_EQUALS_KEY = "is_equals"
        }
    }
}
